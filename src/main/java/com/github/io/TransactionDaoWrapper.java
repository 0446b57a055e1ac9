/*
 * Implements TransactionDAO by forwarding every call to the AppRepository singleton, fetched again
 * on each call, and keeps no state of its own. Several interface methods forward to repository
 * methods with different names, so check what a caller expects against the repository call each
 * method makes.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.TransactionDAO;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionDaoWrapper implements TransactionDAO {

    @Override
    public int count() {
        return AppRepository.getInstance().countTransactions();
    }

    @Override
    public void delete(int id) {
        AppRepository.getInstance().deleteTrans(id);
    }

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearTrans();
    }

    @Override
    @Deprecated
    public void deleteOld(int id) {
        // deleteOld forwards to deleteTransaction and delete forwards to deleteTrans; these are
        // two separate repository calls.
        AppRepository.getInstance().deleteTransaction(id);
    }

    @Override
    public Transaction getLastTransaction() {
        return AppRepository.getInstance().getLatestTransaction();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getNewTransactions() {
        // getNewTransactions returns the repository's legacy list and getOldTransactions returns
        // its getTransactions list, while getTransactions here uses getAllTransactions.
        return AppRepository.getInstance().getLegacyTransactions();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getOldTransactions() {
        return AppRepository.getInstance().getTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactions() {
        return AppRepository.getInstance().getAllTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(int typeId, long startDate, long endDate, String keyword) {
        // The three getTransactionsByDate overloads are chosen by the type of typeId. Passing 3
        // reaches getTransactionsByTypeAndRange, passing "3" reaches getTransactionsByTypeAndText,
        // and leaving typeId out reaches getTransactionsInRange.
        return AppRepository.getInstance()
                .getTransactionsByTypeAndRange(typeId, startDate, endDate, keyword);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(String typeId, long startDate, long endDate, String keyword) {
        return AppRepository.getInstance()
                .getTransactionsByTypeAndText(typeId, startDate, endDate, keyword);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(long startDate, long endDate, String keyword) {
        return AppRepository.getInstance()
                .getTransactionsInRange(startDate, endDate, keyword);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(int typeId) {
        // As with getTransactionsByDate, an int id goes to getTransactionsByTypeId and a String id
        // goes to getTransactionsByType.
        return AppRepository.getInstance().getTransactionsByTypeId(typeId);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(String typeId) {
        return AppRepository.getInstance().getTransactionsByType(typeId);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByVersion() {
        // Returns the repository's unverified transactions and takes no version argument.
        return AppRepository.getInstance().getUnverifiedTransactions();
    }

    @Override
    public boolean hasUnSuccessTransToday() {
        return AppRepository.getInstance().hasTransactionToday();
    }

    @Override
    public void insert(Transaction transaction) {
        AppRepository.getInstance().insertTransaction(transaction);
    }

    @Override
    public void insertBulk(ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo> data) {
        // Takes TransactionInfo models rather than Transaction entities and passes the whole list
        // to saveTransactions.
        AppRepository.getInstance().saveTransactions(data);
    }

    @Override
    public boolean isConfirmed(String typeId) {
        return AppRepository.getInstance().hasConfirmedTrans(typeId);
    }

    @Override
    public boolean isExist(String typeId, String token) {
        return AppRepository.getInstance().hasTransaction(typeId, token);
    }

    @Override
    public void update(Transaction transaction) {
        // update forwards to updateTransStatus, and each of the three updateTransaction methods
        // below forwards to its own narrower repository update.
        AppRepository.getInstance().updateTransStatus(transaction);
    }

    @Override
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        AppRepository.getInstance().updateTransJson(transaction);
    }

    @Override
    public void updateTransactionServiceById(Transaction transaction) {
        AppRepository.getInstance().updateTransTypeVersion(transaction);
    }

    @Override
    public void updateTransactionTimestampById(Transaction transaction) {
        AppRepository.getInstance().updateTransactionTimestamp(transaction);
    }
}
