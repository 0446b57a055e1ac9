/*
 * Callback contract for a screen listing card summaries: three no-op request hooks plus loading,
 * navigation, display and empty-state methods to implement.
 */
package com.github.io;

import java.util.ArrayList;

public interface ReceiptListView extends BaseCallbacks {
    default void onRequestStart() {
    }

    default void onCardsReceived(ArrayList<ReceiptModel.CardSummary> arrayList) {
    }

    default void onRequestEnd() {
    }

    void showLoading();

    void openPage();
    void showItems(ArrayList<ReceiptModel.CardSummary> chequeItems);
    void updateEmptyState();
}
