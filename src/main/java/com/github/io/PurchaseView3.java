/*
 * View contract for a purchase screen. Callers push the operator target, code, payment items,
 * purchases, title, errors, messages, loading and progress into it, and read back the phone number
 * and selected index.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public interface PurchaseView3 extends BaseCallbacks {
    void showTarget(MobileOperator2 value);

    void showCode(String value);

    void showItems(ArrayList<PaymentItem> paymentItems);

    void showPurchases(ArrayList<Purchase> purchases);

    String getPhone();

    int getSelectedIndex();

    void showError12(String value);

    void showMessage20(String value);

    void showTitle(String value);
    void hideProgress13();
    void setProgress(int value);

    void showLoading();
}
