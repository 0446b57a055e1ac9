/*
 * View callbacks for loading, error, empty and finished states, for showing deposit groups and
 * card-balance entries, and for retry.
 */
package com.github.io;

import java.util.ArrayList;

public interface LoadingIndicator extends BaseCallback {
    void showLoading();

    void showError();

    void finishView();

    void showEmpty();

    void hideLoading4();

    void showBillGroups(ArrayList<Deposit> groups);

    void showBillEntries(ArrayList<CardBalance> entries);

    void onRetry();

}
