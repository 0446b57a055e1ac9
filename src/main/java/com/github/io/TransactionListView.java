package com.github.io;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

/**
 * The contract of the transaction list screens (HistoryFragment, TransactionListFragment,
 * TransactionListFragment2) towards their presenters and loaders. The screens implement only the
 * calls of their own presenter; a call a screen does not take does nothing.
 */
public interface TransactionListView extends BaseCallbacks {

    default Context getAppContext() {
        return getContext2();
    }

    default Context getViewContext() {
        return getContext2();
    }

    default AppCompatActivity getHostActivity() {
        return getActivityCompat();
    }

    default void showLoading() {
        showProgress();
    }

    default void initViews() {
    }

    default void initListeners() {
    }

    default void setupToolbar() {
    }

    /** A list of every transaction type is shown. */
    default void onAllTypesSelected() {
    }

    /** The list is filtered to one transaction type. */
    default void onTypeSelected() {
    }

    default void updateTransactions(ArrayList<Transaction> transactionsUsd, ArrayList<Transaction> transactionsIrr) {
    }

    default void showTransactions(ArrayList<Transaction> transactions, int index) {
    }

    default void setupTransactionList(Context context) {
    }

    default void setRecyclerVisibility(int visibility) {
    }

    default void setEmptyVisibility(int visibility) {
    }

    default void onEmptyAction() {
    }

    default void onListCleared() {
    }

    default void hideDeleteAllLayout() {
    }

    default void hideSyncLayout() {
    }

    default void onServicesLoaded(ArrayList<String> list) {
    }

    default void showTransfers(TransferDetailsResponse transfers) {
    }

    default void onTokenInvalid() {
    }

    default void clearList() {
    }

    default void resetPaging() {
    }
}
