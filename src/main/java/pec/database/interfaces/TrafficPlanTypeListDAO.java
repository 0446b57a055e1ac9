/*
 * Declares a bulk insert of TrafficPlanTypes and reading the stored list back through get.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.TrafficPlanTypes;

public interface TrafficPlanTypeListDAO {
    void insert(ArrayList<TrafficPlanTypes> planTypesArrayList);
    ArrayList<TrafficPlanTypes> get();
}
