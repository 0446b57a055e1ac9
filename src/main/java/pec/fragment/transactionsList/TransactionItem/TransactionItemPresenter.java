/*
 * Sends a transaction list to its view, then shows either the list or the empty label depending on
 * whether the list has rows; view and context are set by TransactionItemFragment.
 */
package pec.fragment.transactionsList.TransactionItem;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import pec.database.model.Transaction;

public class TransactionItemPresenter {
    TransactionItemView view;
    Context context;

    final void showTransactions(ArrayList<Transaction> transactions, int mode) {
        view.setData(transactions, mode);
        if (transactions.size() == 0) {
            view.setListIsEmptyVisibile(View.VISIBLE);
            view.setRecyclerViewVisibile(View.GONE);
        } else {
            view.setRecyclerViewVisibile(View.VISIBLE);
            view.setListIsEmptyVisibile(View.GONE);
        }

    }
}
