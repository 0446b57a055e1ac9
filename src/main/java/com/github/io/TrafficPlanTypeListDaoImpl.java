/*
 * Implements the traffic plan type DAO by passing reads and writes to the AppRepository singleton;
 * it keeps no state of its own.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.TrafficPlanTypeListDAO;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;

import java.util.ArrayList;

public class TrafficPlanTypeListDaoImpl implements TrafficPlanTypeListDAO {


    @Override
    public ArrayList<TrafficPlanTypes> get() {
        return AppRepository.getInstance().getTrafficPlanTypes();
    }

    @Override
    public void insert(ArrayList<TrafficPlanTypes> billTypes) {
        AppRepository.getInstance().saveTrafficPlanTypes(billTypes);
    }

}
