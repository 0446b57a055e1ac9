/*
 * Callbacks that TransactionItemPresenter uses to hand over list data and to switch visibility
 * between the list and the empty label.
 */
package pec.fragment.transactionsList.TransactionItem;

import java.util.ArrayList;

import pec.database.model.Transaction;

public interface TransactionItemView {
    void setRecyclerViewVisibile(int visibility);

    void setListIsEmptyVisibile(int visibility);

    void setData(ArrayList<Transaction> transactions, int mode);

}
