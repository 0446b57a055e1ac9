package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.system.TrafficPlanNumberPlatesDAO;

/**
 * Implements a DAO from pec.database.system rather than pec.database.interfaces; calls still
 * forward to DatabaseManager.
 */
public class DB_TrafficPlanNumberPlates implements TrafficPlanNumberPlatesDAO {
    @Override
    public ArrayList<TrafficPlanNumberPlateChars> get() {
        return DatabaseManager.getInstance().getTrafficPlanNumberPlates();
    }

    @Override
    public void insert(ArrayList<TrafficPlanNumberPlateChars> itemList) {
        DatabaseManager.getInstance().insertTrafficPlanNumberPlates(itemList);
    }
}
