package com.github.io;

import java.util.ArrayList;

/**
 * Callbacks for a request that returns card summaries, with start and end notifications.
 */
public interface ReceiptListView extends BaseCallback {
    void onRequestStart();

    void onCardsReceived(ArrayList<ReceiptModel.CardSummary> arrayList);

    void onRequestEnd();

    void openPage();
    void showItems(ArrayList<ReceiptModel.CardSummary> chequeItems);
    void updateEmptyState();
}
