/*
 * Declares storage for Transaction rows: a single insert and a bulk insert that takes
 * TransactionInfo, several targeted updates, and existence and confirmation checks. It also
 * declares listings by date range, type or version.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.TransactionInfo;
import pec.database.model.Transaction;

public interface TransactionDAO {
    void insert(Transaction transaction);

    void delete(int transId);

    int count();

    boolean isExist(String type, String id);

    /**
     * Deprecated, as are getOldTransactions and deleteOld. getTransactions and the date-, type- or
     * version-based queries are the reads that are not deprecated.
     */
    @Deprecated()
    ArrayList<Transaction> getNewTransactions();

    @Deprecated()
    ArrayList<Transaction> getOldTransactions();

    Transaction getLastTransaction();

    ArrayList<Transaction> getTransactions();

    ArrayList<Transaction> getTransactionsByDate(long fromDate, long toDate);

    ArrayList<Transaction> getTransactionsByType(String type);

    /**
     * Overloads getTransactionsByDate: this one takes the type first and then the range, while the
     * other takes only the two long bounds.
     */
    ArrayList<Transaction> getTransactionsByDate(String type, long dateFrom, long dateTo);

    ArrayList<Transaction> getTransactionsByVersion();

    @Deprecated()
    void deleteOld(int operationId);

    void deleteAll();

    /**
     * Returns a boolean for the current day, unlike the other checks here, which take an id.
     */
    boolean hasUnSuccessTransToday();

    boolean isConfirmed(String id);

    void insertBulk(ArrayList<TransactionInfo> transactionInfoList);

    void updateTransactionTimestampById(Transaction transaction);

    void updateTransactionOtherFieldsJson(Transaction transaction);

    void update(Transaction transaction);

    void updateTransactionServiceById(Transaction transaction);
}
