package com.github.io;

import android.content.Context;

/** The contract DepositStatementFragment3 fulfils for its callers. */
public interface DepositView {
    Context getContext2();
    void hideLoading();
    void hideProgress();
}
