package com.telnono.lib.mpl.d.system;

import java.util.ArrayList;

import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;

/**
 * Both methods use ArrayList rather than List, so implementations must supply that exact type.
 */
public interface TrafficPlanNumberPlatesDAO {

	ArrayList<TrafficPlanNumberPlateChars> get();
	void insert(ArrayList<TrafficPlanNumberPlateChars> chars);
}
