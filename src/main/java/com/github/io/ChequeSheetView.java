package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/**
 * The contract of the cheque confirmation screens for ChequeSheetPresenter: the search filter
 * (ReportFragment) and the result list (ChequeConfirmSheetsFragment). Each shows only its part.
 */
public interface ChequeSheetView {
    Context getContext2();

    void dismissDialog();

    void hideLoading();

    /** The session has expired: the login page. */
    default void openPage() {
    }

    /** The requests found for the filter. */
    default void showResults(ArrayList<ItemModel.Item> requests) {
    }

    default void onEmpty() {
    }

    default void showItems(ArrayList<ItemModel.Item> items) {
    }

    default void updateEmptyState() {
    }

    default void showDialog() {
    }
}
