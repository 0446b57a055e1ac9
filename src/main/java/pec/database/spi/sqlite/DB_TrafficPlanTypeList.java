/*
 * Reads and writes the traffic plan type list through DatabaseHelper.getInstance(), with no state
 * of its own.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.TrafficPlanTypeListDAO;
import pec.database.model.TrafficPlanTypes;

public class DB_TrafficPlanTypeList implements TrafficPlanTypeListDAO {


    @Override
    public ArrayList<TrafficPlanTypes> get() {
        return DatabaseHelper.getInstance().getTrafficPlanTypes();
    }

    /**
     * itemList is passed whole to insertTrafficPlanTypes in one call.
     */
    @Override
    public void insert(ArrayList<TrafficPlanTypes> itemList) {
        DatabaseHelper.getInstance().insertTrafficPlanTypes(itemList);
    }
}
