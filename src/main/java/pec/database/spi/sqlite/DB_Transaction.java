/*
 * Transaction history store for the TransactionDAO contract, where every method is a single call
 * on DatabaseHelper.getInstance(). It covers single and bulk inserts, existence and confirmation
 * checks, and listings filtered by type, version, date range and card. It also covers targeted
 * updates, deletes and counts. No fields are kept, so each call reads or writes the helper
 * directly.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.TransactionInfo;
import pec.database.interfaces.TransactionDAO;
import pec.database.model.Transaction;

public class DB_Transaction implements TransactionDAO {
    @Override
    public void insert(Transaction transaction) {
        DatabaseHelper.getInstance().addTransaction(transaction);
    }

    /**
     * Existence is checked on the pair of card number and type, both passed as Strings.
     */
    @Override
    public boolean isExist(String cardNumber, String type) {
        return DatabaseHelper.getInstance().isTransactionExist(cardNumber, type);
    }

    @Override
    public boolean isConfirmed(String transactionId) {
        return DatabaseHelper.getInstance().isTransactionConfirmed(transactionId);
    }

    @Override
    public Transaction getLastTransaction() {
        return DatabaseHelper.getInstance().getLastTransaction();
    }

    @Override
    public ArrayList<Transaction> getTransactions() {
        return DatabaseHelper.getInstance().getTransactions();
    }

    /**
     * Marked deprecated together with getNewTransactions and deleteOld; getTransactions is the
     * listing without this marker.
     */
    @Override
    @Deprecated
    public ArrayList<Transaction> getOldTransactions() {
        return DatabaseHelper.getInstance().getOldTransactions();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getNewTransactions() {
        return DatabaseHelper.getInstance().getNewTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(String type) {
        return DatabaseHelper.getInstance().getTransactionsByType(type);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByVersion() {
        return DatabaseHelper.getInstance().getTransactionsByVersion();
    }

    /**
     * Card-specific form of the date query. Both timestamps are longs passed unchanged, and the
     * overload below drops the card filter.
     */
    @Override
    public ArrayList<Transaction> getTransactionsByDate(String cardNumber, long startTimestamp, long LastSuccessFinancialTransactionTimestamp) {
        return DatabaseHelper.getInstance().getTransactionsByDate(cardNumber, startTimestamp, LastSuccessFinancialTransactionTimestamp);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(long startTimestamp, long LastSuccessFinancialTransactionTimestamp) {
        return DatabaseHelper.getInstance().getTransactionsByDate(startTimestamp, LastSuccessFinancialTransactionTimestamp);
    }

    /**
     * The three targeted updates share one shape: each takes a whole Transaction and hands it to
     * the helper method of the same name.
     */
    @Override
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        DatabaseHelper.getInstance().updateTransactionOtherFieldsJson(transaction);
    }



    @Override
    public void updateTransactionTimestampById(Transaction transaction) {
        DatabaseHelper.getInstance().updateTransactionTimestampById(transaction);
    }

    @Override
    public void updateTransactionServiceById(Transaction transaction) {
        DatabaseHelper.getInstance().updateTransactionServiceById(transaction);
    }

    @Override
    public void delete(int transactionId) {
        DatabaseHelper.getInstance().deleteTransaction(transactionId);
    }

    @Override
    @Deprecated
    public void deleteOld(int transactionId) {
        DatabaseHelper.getInstance().deleteOldTransaction(transactionId);
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllTransactions();
    }

    /**
     * Returns the int from getTransactionsCount as is.
     */
    @Override
    public int count() {
        return DatabaseHelper.getInstance().getTransactionsCount();
    }

    /**
     * Bulk insert takes TransactionInfo items, not Transaction, and passes the list in one
     * addTransactionBulk call.
     */
    @Override
    public void insertBulk(ArrayList<TransactionInfo> transactions) {
        DatabaseHelper.getInstance().addTransactionBulk(transactions);
    }

    @Override
    public void update(Transaction item) {
        DatabaseHelper.getInstance().updateTransaction(item);
    }


    /**
     * Takes no date argument; hasUnSuccessTransToday decides what counts as today and as
     * unsuccessful.
     */
    @Override
    public boolean hasUnSuccessTransToday() {
        return DatabaseHelper.getInstance().hasUnSuccessTransToday();
    }
}
