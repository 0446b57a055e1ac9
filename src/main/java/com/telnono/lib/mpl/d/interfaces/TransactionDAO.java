/*
 * Declares storage for Transaction records: the latest entry, lists filtered by service type, date
 * range with a query string, or version, targeted single-field updates, and existence and
 * confirmation checks.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public interface TransactionDAO {

    Transaction getLastTransaction();
    @Deprecated
    ArrayList<Transaction> getNewTransactions();
    @Deprecated
    ArrayList<Transaction> getOldTransactions();

    ArrayList<Transaction> getTransactions();
    /**
     * Overloaded with String and int serviceType forms, chosen at compile time by the argument's
     * static type.
     */
    ArrayList<Transaction> getTransactionsByType(String serviceType);
    ArrayList<Transaction> getTransactionsByType(int serviceType);
    /**
     * Takes from and to as long values and query as a String; the last overload drops serviceType.
     */
    ArrayList<Transaction> getTransactionsByDate(String serviceType, long from, long to, String query);
    ArrayList<Transaction> getTransactionsByDate(int serviceType, long from, long to, String query);
    ArrayList<Transaction> getTransactionsByDate(long from, long to, String query);

    ArrayList<Transaction> getTransactionsByVersion();

    @Deprecated
    void deleteOld(int minCurrentVersion);
    void insert(Transaction transaction);
    void update(Transaction transaction);
    void delete(int id);
    int count();
    boolean hasUnSuccessTransToday();
    boolean isExist(String code, String service);
    /**
     * Takes a String id, while delete takes an int id.
     */
    boolean isConfirmed(String id);

    void deleteAll();

    /**
     * Each of these three updates takes a whole Transaction, with the method name naming the part
     * written.
     */
    void updateTransactionTimestampById(Transaction transaction);
    void updateTransactionOtherFieldsJson(Transaction transaction);
    void updateTransactionServiceById(Transaction transaction);

    /**
     * Takes com.telnono.lib.mpl.co.model.TransactionInfo items, not the Transaction type used by insert.
     */
    void insertBulk(ArrayList<com.telnono.lib.mpl.co.model.TransactionInfo> items);


}
