package com.github.io;

import android.content.Context;

/** The contract DepositStatementFilterFragment2, TransferReportFilterFragment fulfils for its callers. */
public interface ReportFilterView {
    void dismissDialog();
    Context getContext2();
    void hideLoading();
    void showLoading();

    void onStatementLoaded(StatementResponse response);

    /** The session has expired: the login page. */
    void openAccountSelection();

    void dismiss();
}
