/*
 * Reads help entries of one type and triggers help insertion, both through
 * DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.HelpDAO;
import pec.database.model.Help;

public class DB_Help implements HelpDAO {
    @Override
    public ArrayList<Help> get(int helpType) {
        return DatabaseHelper.getInstance().getHelp(helpType);
    }

    /**
     * Passes no data, so the helper decides which help rows are written.
     */
    @Override
    public void insertHelp() {
        DatabaseHelper.getInstance().insertHelp();
    }
}
