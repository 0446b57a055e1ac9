package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/**
 * The contract of the registered cheques screens for ReportPresenter: the search filter
 * (ChequeFilterRegisterFragment) and the result list (ChequeReportFragment). Each shows only its part.
 */
public interface ReportSheetsView {
    Context getContext2();

    void dismissDialog();

    void hideLoading();

    /** The cheques found for the filter. */
    default void showBills(ArrayList<ReportModel.DepositItem> depositItems) {
    }

    default void onEmpty() {
    }

    /** The session has expired: the login page. */
    default void showCalendar() {
    }

    default void showError() {
    }

    default void showDeposits(ArrayList<ReportModel.DepositItem> items) {
    }

    default void updateEmptyState() {
    }
}
