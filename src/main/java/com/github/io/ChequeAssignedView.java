package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/**
 * The contract ChequeAssignedFragment (the assigned cheques of a deposit) and DepositStatementFragment (their search
 * filter) fulfil for ChequePresenter. Each screen shows only its part of the results; the other calls do nothing.
 */
public interface ChequeAssignedView {
    Context getContext2();

    void dismissDialog();

    void hideLoading();

    /** The session has expired: the login page. */
    default void openDatePicker() {
    }

    /** The filter's cheque types. */
    default void showServiceList(ArrayList<ChequeSummary> list) {
    }

    default void onDataLoaded(ArrayList<ChequeSummary> data) {
    }

    /** The cheques found for the screen's own range. */
    default void showItems(ArrayList<ChequeRecord.Item> data) {
    }

    /** The cheques found for the filter, handed back to the list screen. */
    default void returnResult(ArrayList<ChequeRecord.Item> items) {
    }

    default void onError() {
    }

    /** Shows the list or the "nothing found" note, by what the screen holds. */
    default void updateEmptyState() {
    }
}
