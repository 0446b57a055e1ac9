/*
 * Callbacks a plate lookup screen implements to show vehicle details, plate lists, pending items,
 * results and loading state.
 */
package com.github.io;

import java.util.ArrayList;

public interface PlaqueView3 extends BaseCallbacks {

    void showVehicleDetails(String firstPart, String letter, String secondPart, String iranCode);


    void showPlaques(ArrayList<IssueItem> fines);

    void showResult(ProfileData result);

    void clearResults();

    void showPendingPlaques(ArrayList<IssueItem> pending);

    void showLoading();
}
