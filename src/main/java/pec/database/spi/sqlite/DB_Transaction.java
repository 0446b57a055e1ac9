package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.core.model.TransactionInfo;
import pec.database.interfaces.TransactionDAO;
import pec.database.model.Transaction;

/**
 * Holds no state; every method forwards to DatabaseManager.getInstance() with its arguments
 * unchanged.
 */
public class DB_Transaction implements TransactionDAO {
    @Override
    public void insert(Transaction transaction) {
        DatabaseManager.getInstance().addTransaction(transaction);
    }

    @Override
    public boolean isExist(String cardNumber, String type) {
        return DatabaseManager.getInstance().isTransactionExist(cardNumber, type);
    }

    @Override
    public boolean isConfirmed(String transactionId) {
        return DatabaseManager.getInstance().isTransactionConfirmed(transactionId);
    }

    @Override
    public Transaction getLastTransaction() {
        return DatabaseManager.getInstance().getLastTransaction();
    }

    @Override
    public ArrayList<Transaction> getTransactions() {
        return DatabaseManager.getInstance().getTransactions();
    }

    /**
     * Still forwards to the manager's old-transaction query; the deprecation only warns callers.
     */
    @Override
    @Deprecated
    public ArrayList<Transaction> getOldTransactions() {
        return DatabaseManager.getInstance().getOldTransactions();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getNewTransactions() {
        return DatabaseManager.getInstance().getNewTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(String type) {
        return DatabaseManager.getInstance().getTransactionsByType(type);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByVersion() {
        return DatabaseManager.getInstance().getTransactionsByVersion();
    }

    /**
     * Both timestamps pass through unchanged, so callers must supply the unit and order the
     * manager compares against; this overload also passes the card number.
     */
    @Override
    public ArrayList<Transaction> getTransactionsByDate(String cardNumber, long startTimestamp, long LastSuccessFinancialTransactionTimestamp) {
        return DatabaseManager.getInstance().getTransactionsByDate(cardNumber, startTimestamp, LastSuccessFinancialTransactionTimestamp);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(long startTimestamp, long LastSuccessFinancialTransactionTimestamp) {
        return DatabaseManager.getInstance().getTransactionsByDate(startTimestamp, LastSuccessFinancialTransactionTimestamp);
    }

    @Override
    public void updateTransactionOtherFieldsJson(Transaction transaction) {
        DatabaseManager.getInstance().updateTransactionOtherFieldsJson(transaction);
    }



    /**
     * Passes the whole Transaction through; which fields get written is left to the manager method
     * of the same name.
     */
    @Override
    public void updateTransactionTimestampById(Transaction transaction) {
        DatabaseManager.getInstance().updateTransactionTimestampById(transaction);
    }

    @Override
    public void updateTransactionServiceById(Transaction transaction) {
        DatabaseManager.getInstance().updateTransactionServiceById(transaction);
    }

    @Override
    public void delete(int transactionId) {
        DatabaseManager.getInstance().deleteTransaction(transactionId);
    }

    /**
     * This is the counterpart of the deprecated getOldTransactions and calls a different manager
     * method than delete.
     */
    @Override
    @Deprecated
    public void deleteOld(int transactionId) {
        DatabaseManager.getInstance().deleteOldTransaction(transactionId);
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteAllTransactions();
    }

    @Override
    public int count() {
        return DatabaseManager.getInstance().getTransactionsCount();
    }

    /**
     * Takes TransactionInfo rather than Transaction; any conversion into stored rows happens
     * inside DatabaseManager.
     */
    @Override
    public void insertBulk(ArrayList<TransactionInfo> transactions) {
        DatabaseManager.getInstance().addTransactionBulk(transactions);
    }

    @Override
    public void update(Transaction item) {
        DatabaseManager.getInstance().updateTransaction(item);
    }


    /**
     * No date is passed, so what counts as today is decided inside DatabaseManager.
     */
    @Override
    public boolean hasUnSuccessTransToday() {
        return DatabaseManager.getInstance().hasUnSuccessTransToday();
    }
}
