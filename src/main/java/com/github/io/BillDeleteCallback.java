/*
 * Acts as the confirm handler for the bill popup's delete action. Only onConfirm does anything: it
 * passes the adapter, the item at the stored position and that position to
 * BillingAdapter2.deleteItem. The cancel, error and item callbacks are left empty.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

class BillDeleteCallback implements BillingCallback {
    final BillMenuItemListener menuItemListener;

    BillDeleteCallback(BillMenuItemListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The item is read from the adapter's list when the user confirms, so it is whatever sits
        // at the stored position at that moment.
        BillingAdapter2.deleteItem(menuItemListener.optionsListener.adapter, menuItemListener.optionsListener.adapter.items.get(menuItemListener.optionsListener.position), menuItemListener.optionsListener.position);
    }

    @Override
    public void onError(String code, String phoneNumber) {

    }

    @Override
    public void onBillingItem(String code, BillingItem billingInfoResponse) {

    }
}
