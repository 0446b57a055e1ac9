package com.github.io;

import android.content.Intent;

import android.content.Context;

/** The contract AccountTransactionFragment fulfils for its callers. */
public interface TransactionListView2 {
    Context getContext();
    void hideLoading();

    void showFilter();
    Intent getIntent2();
    void reload();
    void onTransactionsLoaded(StatementResponse transactions);
    void setIntent2(Intent intent);
    void updateEmptyState(long profileId, int currentPageIndex);

    void showLoading();

    /** Empties the list before a fresh first page. */
    void clear();

    /** Paging starts again from page 1. */
    void reset();
}
