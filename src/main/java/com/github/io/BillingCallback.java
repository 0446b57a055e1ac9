/*
 * Receives the outcomes of a billing flow through one method per outcome, with errors tied to a
 * price title.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

public interface BillingCallback {
    void onBillingItem(String priceTitle, final BillingItem billingItem);

    void onConfirm();

    void onError(final String priceTitle, final String message);

    void onCancel();
}
