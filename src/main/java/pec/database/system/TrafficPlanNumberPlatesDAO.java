/*
 * Declares reading and storing a whole list of TrafficPlanNumberPlateChars entries.
 */
package pec.database.system;

import java.util.ArrayList;

import pec.database.model.TrafficPlanNumberPlateChars;

public interface TrafficPlanNumberPlatesDAO {

	ArrayList<TrafficPlanNumberPlateChars> get();
	void insert(ArrayList<TrafficPlanNumberPlateChars> chars);
}
