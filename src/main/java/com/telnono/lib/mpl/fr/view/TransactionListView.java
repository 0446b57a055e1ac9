package com.telnono.lib.mpl.fr.view;

import com.telnono.lib.mpl.d.model.Transaction;
import java.util.ArrayList;

/** The contract HistoryFragment, ListOfTransactionsFragment, TransactionListFragment, TransactionListFragment2 fulfils for its callers. */
public interface TransactionListView {
    void showTransactions(ArrayList<Transaction> transactions, int index);
    void hideLoading();
    void initViews();
    void updateTransactions(ArrayList<Transaction> transactionsUsd, ArrayList<Transaction> transactionsIrr);
}
