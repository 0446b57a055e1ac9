package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

/**
 * Delivers billing items, or signals that there are none to show.
 */
public interface BillingItemsListener extends BaseCallbacks {
    void showBillingItems(ArrayList<BillingItem> items);

    void showEmptyState();
}
