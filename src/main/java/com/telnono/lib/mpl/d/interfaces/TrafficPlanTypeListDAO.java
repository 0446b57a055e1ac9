/*
 * Declares bulk insert and full read of TrafficPlanTypes records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.TrafficPlanTypes;

import java.util.ArrayList;

public interface TrafficPlanTypeListDAO {

    ArrayList<TrafficPlanTypes> get();

    void insert(ArrayList<TrafficPlanTypes> list);

}
