/*
 * Declares what a deposit statement screen offers its presenter: its context, loading and progress
 * control, navigation back, reactions to a selected or updated item, and the request code and
 * result Intent it passes on.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse;
import android.content.Intent;

import android.content.Context;

/** The contract DepositStatementFragment3 fulfils for its callers. */
public interface DepositView {
    Context getContext2();
    void hideLoading();
    void hideProgress();

    void navigateBack();
    void onTransactionSelected(AchTransactionReportResponse itemPage);
    void onItemUpdated(long i, int j);
    void onResultReceived(Intent data);
    int getRequestCode();
    Intent getResultIntent();
    void onReset();

    void showLoading();

    void init();
}
