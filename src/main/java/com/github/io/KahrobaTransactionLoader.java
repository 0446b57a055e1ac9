/*
 * Loads stored transactions from the card DAO in DaoRegistry into the public transactions list,
 * then asks the TransactionListView callback to set up its list.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.model.KahrobaTransactionData;

import java.util.ArrayList;

public class KahrobaTransactionLoader {
  TransactionListView callback;
  public ArrayList<KahrobaTransactionData> transactions = new ArrayList<>();

  public KahrobaTransactionLoader(TransactionListView transactionListView) {
    this.callback = transactionListView;
  }

  /**
   * The list is replaced before setupTransactionList is called, so the callback runs after the new
   * data is in place.
   */
  public void loadTransactions(Context context) {
    this.transactions =
        DaoRegistry.getInstance(context).kahrobaCardDao.getKahrobaCardTransaction();
    this.callback.setupTransactionList(context);
  }
}
