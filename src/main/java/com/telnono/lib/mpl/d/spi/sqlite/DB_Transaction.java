package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.TransactionInfo;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.TransactionDAO;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

/**
 * Transaction store that forwards every call to the AppDatabase singleton and keeps no state, so
 * every instance sees the same data.
 */
public class DB_Transaction implements TransactionDAO {

    public DB_Transaction(){

    }
    @Override
    public int count() {
        return AppDatabase.getInstance().getTransactionCount();
    }

    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deleteTransaction(id);
    }

    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllTransactions();
    }

    /**
     * Deprecated, but it still deletes through the database, so existing callers keep their
     * behaviour.
     */
    @Override
    @Deprecated
    public void deleteOld(int limit) {
        AppDatabase.getInstance().deleteOldTransactions(limit);
    }

    @Override
    public Transaction getLastTransaction() {
        return AppDatabase.getInstance().getLastTransaction();
    }

    /**
     * Deprecated like getOldTransactions; both still query the database.
     */
    @Override
    @Deprecated
    public ArrayList<Transaction> getNewTransactions() {
        return AppDatabase.getInstance().getNewTransactions();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getOldTransactions() {
        return AppDatabase.getInstance().getOldTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactions() {
        return AppDatabase.getInstance().getTransactions();
    }

    /**
     * Argument order differs from the three-argument overload: the filter comes first here and
     * extraFilter last. This one runs the filtered query.
     */
    @Override
    public ArrayList<Transaction> getTransactionsByDate(String filter, long startDate, long endDate, String extraFilter) {
        return AppDatabase.getInstance().getFilteredTransactionsByDate(filter,startDate,endDate,extraFilter);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(String type) {
        return AppDatabase.getInstance().getTransactionsByType(type);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByVersion() {
        return AppDatabase.getInstance().getTransactionsByVersion();
    }

    @Override
    public boolean hasUnSuccessTransToday() {
        return AppDatabase.getInstance().hasUnsuccessfulTransactionToday();
    }

    @Override
    public void insert(Transaction transaction) {
        AppDatabase.getInstance().insertTransaction(transaction);
    }

    @Override
    public void insertBulk(ArrayList<TransactionInfo> transactions) {
        // Takes TransactionInfo rather than Transaction and hands the whole list over in one call.
        AppDatabase.getInstance().insertTransactions(transactions);
    }

    @Override
    public boolean isConfirmed(String transactionId) {
        return AppDatabase.getInstance().isTransactionConfirmed(transactionId);
    }

    @Override
    public boolean isExist(String id, String type) {
        // The id comes before the type; both are Strings, so swapped arguments still compile.
        return AppDatabase.getInstance().isTransactionExist(id,type);
    }

    @Override
    public void update(Transaction transaction) {
        AppDatabase.getInstance().updateTransaction(transaction);
    }

    @Override
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        AppDatabase.getInstance().updateTransactionOtherFieldsJson(transaction);
    }

    @Override
    public void updateTransactionServiceById(Transaction transaction) {
        AppDatabase.getInstance().updateTransactionServiceById(transaction);
    }

    @Override
    public void updateTransactionTimestampById(Transaction transaction) {
        AppDatabase.getInstance().updateTransactionTimestampById(transaction);
    }

    /**
     * The start and end dates come first and the filter last; this overload runs the date-range
     * query.
     */
    @Override
    public ArrayList<Transaction> getTransactionsByDate(long startDate, long endDate, String filter) {
        return AppDatabase.getInstance().getTransactionsByDateRange(startDate,endDate,filter);
    }
}
