/*
 * Stores and reads the traffic-plan number plate character list through AppRepository. insert
 * hands the whole list to saveTrafficPlanNumberPlateChars in one call, and get returns the list
 * the repository supplies.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.system.TrafficPlanNumberPlatesDAO;

import java.util.ArrayList;

public class DB_TrafficPlanNumberPlates implements TrafficPlanNumberPlatesDAO {
    @Override
    public ArrayList<TrafficPlanNumberPlateChars> get() {
        return AppRepository.getInstance().getTrafficPlanNumberPlateChars();
    }

    @Override
    public void insert(ArrayList<TrafficPlanNumberPlateChars> typeList) {
        AppRepository.getInstance().saveTrafficPlanNumberPlateChars(typeList);
    }
}
