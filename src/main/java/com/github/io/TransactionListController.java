/*
 * Passes a page of transactions to an attached view, then switches between the list and the empty
 * state.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionListController {
    private TransactionListView transactionView;
    private Context context;

    void attach(Context ctx, TransactionListView callbacks) {
        this.context = ctx;
        this.transactionView = callbacks;
    }

    /**
     * attach must run first, since transactionView is used without a check. 0 and 8 are
     * View.VISIBLE and View.GONE. An empty list shows the empty view and hides the recycler, and
     * any other size does the reverse. The view receives the items even when the list is empty.
     */
    void showTransactions(ArrayList<Transaction> renderItems, int pageCount) {
        this.transactionView.showTransactions(renderItems, pageCount);
        int length = renderItems.size();
        if (length == 0) {
            TransactionListView callbacks = this.transactionView;
            callbacks.setEmptyVisibility(0);
            TransactionListView callbacks2 = this.transactionView;
            callbacks2.setRecyclerVisibility(8);
            return;
        }
        TransactionListView callbacks3 = this.transactionView;
        callbacks3.setRecyclerVisibility(0);
        TransactionListView callbacks4 = this.transactionView;
        callbacks4.setEmptyVisibility(8);
    }
}
