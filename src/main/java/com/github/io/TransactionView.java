/*
 * Callbacks a screen exposes on top of BaseCallbacks. Rows arrive as preformatted strings, id
 * lists or CardOwner items, alongside empty, loading, refresh and clear signals and two queries,
 * getCount and isEnabled.
 */
package com.github.io;

import java.util.ArrayList;

public interface TransactionView extends BaseCallbacks {
    void showPayment(final String date, final String documentSerial, final String amount, final String balance, final String description);

    void showTransfer(final String date, final String documentSerial, final String amount, final String balance, final String description);

    void showIds(ArrayList<Integer> items);

    void showEmpty();

    void refresh();

    void showSummary(final String summary, final String amount, final String balance, final String description);

    void clearItems();

    int getCount();

    void showItem(CardOwner item);

    boolean isEnabled();


    void showLoading();
}
