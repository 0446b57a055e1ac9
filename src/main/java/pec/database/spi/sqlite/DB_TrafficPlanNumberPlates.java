/*
 * Reads and writes the list of traffic plan number plate characters through
 * DatabaseHelper.getInstance(); its DAO interface is imported from the same system package as the
 * helper.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.system.TrafficPlanNumberPlatesDAO;

public class DB_TrafficPlanNumberPlates implements TrafficPlanNumberPlatesDAO {
    @Override
    public ArrayList<TrafficPlanNumberPlateChars> get() {
        return DatabaseHelper.getInstance().getTrafficPlanNumberPlates();
    }

    @Override
    public void insert(ArrayList<TrafficPlanNumberPlateChars> itemList) {
        DatabaseHelper.getInstance().insertTrafficPlanNumberPlates(itemList);
    }
}
