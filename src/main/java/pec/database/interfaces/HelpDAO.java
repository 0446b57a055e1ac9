/*
 * Declares reading Help entries for a ServiceId, plus insertHelp, which takes no arguments.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Help;

public interface HelpDAO {

    ArrayList<Help> get(int ServiceId);

    void insertHelp();
}
