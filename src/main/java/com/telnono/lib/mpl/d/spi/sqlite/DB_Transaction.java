/*
 * Implements TransactionDAO by mapping each call onto one AppRepository method, covering counts,
 * deletes, filtered queries, single and bulk inserts, and updates of single fields. The class
 * keeps no state. Several method names differ from the repository methods they call, so follow the
 * mapping rather than the names. Three members are marked deprecated. Bulk insertion takes
 * TransactionInfo objects, while every other write takes a Transaction.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.TransactionInfo;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.TransactionDAO;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class DB_Transaction implements TransactionDAO {

    public DB_Transaction(){

    }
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
    public void deleteOld(int limit) {
        // The limit goes to deleteTransaction as given, and this method does not decide which rows
        // it affects.
        AppRepository.getInstance().deleteTransaction(limit);
    }

    @Override
    public Transaction getLastTransaction() {
        return AppRepository.getInstance().getLatestTransaction();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getNewTransactions() {
        // getNewTransactions reads from getLegacyTransactions, while getOldTransactions below
        // reads the repository's getTransactions.
        return AppRepository.getInstance().getLegacyTransactions();
    }

    @Override
    @Deprecated
    public ArrayList<Transaction> getOldTransactions() {
        return AppRepository.getInstance().getTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactions() {
        // This getTransactions calls getAllTransactions, not the repository method of the same
        // name.
        return AppRepository.getInstance().getAllTransactions();
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(String filter, long startDate, long endDate, String extraFilter) {
        // This overload takes a text filter and is routed to getTransactionsByTypeAndText, while
        // the int overload below uses getTransactionsByTypeAndRange. Both pass startDate, endDate
        // and extraFilter in the same order.
        return AppRepository.getInstance().getTransactionsByTypeAndText(filter,startDate,endDate,extraFilter);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByDate(int type, long startDate, long endDate, String extraFilter) {
        return AppRepository.getInstance().getTransactionsByTypeAndRange(type, startDate, endDate, extraFilter);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(int type) {
        return AppRepository.getInstance().getTransactionsByTypeId(type);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByType(String type) {
        return AppRepository.getInstance().getTransactionsByType(type);
    }

    @Override
    public ArrayList<Transaction> getTransactionsByVersion() {
        // Forwards to getUnverifiedTransactions and passes no version argument.
        return AppRepository.getInstance().getUnverifiedTransactions();
    }

    @Override
    public boolean hasUnSuccessTransToday() {
        // Forwards to hasTransactionToday, which receives no status argument.
        return AppRepository.getInstance().hasTransactionToday();
    }

    @Override
    public void insert(Transaction transaction) {
        AppRepository.getInstance().insertTransaction(transaction);
    }

    @Override
    public void insertBulk(ArrayList<TransactionInfo> transactions) {
        AppRepository.getInstance().saveTransactions(transactions);
    }

    @Override
    public boolean isConfirmed(String transactionId) {
        return AppRepository.getInstance().hasConfirmedTrans(transactionId);
    }

    @Override
    public boolean isExist(String id, String type) {
        return AppRepository.getInstance().hasTransaction(id,type);
    }

    @Override
    public void update(Transaction transaction) {
        // update goes to updateTransStatus, while the three methods after it each go to a separate
        // repository update, one each for the JSON, the type version and the timestamp.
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

    @Override
    public ArrayList<Transaction> getTransactionsByDate(long startDate, long endDate, String filter) {
        // This three-argument overload takes the date range first and the filter last, unlike the
        // four-argument forms above.
        return AppRepository.getInstance().getTransactionsInRange(startDate,endDate,filter);
    }
}
