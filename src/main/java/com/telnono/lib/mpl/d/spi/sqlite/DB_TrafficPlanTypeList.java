/*
 * Reads and saves the list of traffic plan types through AppRepository, handing the whole list to
 * saveTrafficPlanTypes in one call and returning getTrafficPlanTypes unchanged.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.TrafficPlanTypeListDAO;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;

import java.util.ArrayList;

public class DB_TrafficPlanTypeList implements TrafficPlanTypeListDAO {

    @Override
    public ArrayList<TrafficPlanTypes> get() {
        return AppRepository.getInstance().getTrafficPlanTypes();
    }

    @Override
    public void insert(ArrayList<TrafficPlanTypes> typeList) {
        AppRepository.getInstance().saveTrafficPlanTypes(typeList);
    }
}
