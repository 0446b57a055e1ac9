package com.github.io;

import android.content.Context;

/** The contract AccountTransactionFragment fulfils for its callers. */
public interface TransactionListView2 {
    Context getContext();
    void hideLoading();
}
