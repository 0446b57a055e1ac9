/*
 * Declares view callbacks over BaseFragmentInterface for a transaction list. It supplies
 * type-filter strings, paired show and hide calls for delete and sync controls, and transactions
 * already split into success and fail lists.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Transaction;
import pec.fragment.ref.BaseFragmentInterface;

public interface ListOfTransactionsFragmentnterface extends BaseFragmentInterface {
    void fillTypes(ArrayList<String> types);

    void showDelete();

    void hideDelete();

    void showSync();

    void hideSync();

    void showTransactions(ArrayList<Transaction> successTransaction, ArrayList<Transaction> failTransaction);
}
