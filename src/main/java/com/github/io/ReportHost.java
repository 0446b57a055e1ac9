package com.github.io;

import android.content.Context;

import java.util.ArrayList;

/** What TransactionHistoryLoader (the Paya transfer history of a deposit) asks of its screen. */
public interface ReportHost {
    Context getContext();

    void showLoading();

    void hideLoading();

    /** The range the first page covers, for the screen's date fields. */
    void setDateRange(String startDate, String endDate);

    void showTransactions(ArrayList<AchTransferResponse.AchTransferBean> transfers);

    /** The session has expired. */
    void onSessionExpired();
}
