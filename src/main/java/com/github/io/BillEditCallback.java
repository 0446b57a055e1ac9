/*
 * Acts as the edit handler for the bill popup. The edit dialog's two strings arrive through
 * onError and are forwarded to BillingAdapter2.editItem as the new name and national code for the
 * item at the listener's position. All other callbacks are empty.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;

class BillEditCallback implements BillingCallback {
    final BillMenuItemListener menuItemListener;

    BillEditCallback(BillMenuItemListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onError(String name, String n_code) {
        // Any change is sent to the server through sendEdit; the local item is not touched here.
        BillingAdapter2.editItem(menuItemListener.optionsListener.adapter, menuItemListener.optionsListener.adapter.items.get(menuItemListener.optionsListener.position), name, n_code);
    }

    @Override
    public void onBillingItem(String code, BillingItem billingInfoResponse) {

    }
}
