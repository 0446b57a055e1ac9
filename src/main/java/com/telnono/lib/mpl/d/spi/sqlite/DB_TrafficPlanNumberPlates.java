package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.system.TrafficPlanNumberPlatesDAO;

import java.util.ArrayList;

/**
 * Plate characters are read and written as a whole list; insert hands the list over in a single
 * call.
 */
public class DB_TrafficPlanNumberPlates implements TrafficPlanNumberPlatesDAO {
    @Override
    public ArrayList<TrafficPlanNumberPlateChars> get() {
        return AppDatabase.getInstance().getTrafficPlanNumberPlateChars();
    }

    @Override
    public void insert(ArrayList<TrafficPlanNumberPlateChars> typeList) {
        AppDatabase.getInstance().insertTrafficPlanNumberPlateChars(typeList);
    }
}
