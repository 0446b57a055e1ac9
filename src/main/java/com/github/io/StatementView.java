package com.github.io;

import android.content.Context;

/** The contract KaspianDepositStatementFragment, KaspianDepositStatementFragment2 fulfils for its callers. */
public interface StatementView {
    void showLoading();
    Context getContext2();
    void hideLoading();
    void clearStatements();
    void showError(String error);
}
