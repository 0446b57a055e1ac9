/*
 * Callback for a single billing item, or an action on an item with its bill data and a message.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

public interface BillingListener extends BaseCallback {
      void onBillingItem(BillingItem billingItem);

      void onBillingAction(BillData billData, BillingItem billingItem, String message);
}
