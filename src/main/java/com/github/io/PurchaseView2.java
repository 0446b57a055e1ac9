/*
 * Callbacks a purchase screen implements so that its logic can show, clear and refresh purchases,
 * report messages and progress, and read the selected account.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public interface PurchaseView2 extends BaseCallbacks {
    void showPurchases(ArrayList<Purchase> result);
    void showEmpty();
    void showErrorMessage(String message);
    void clearPurchases();
    void showProgress4();
    void hideProgress5();
    void refreshList();
    void showMessage10(String message);
    void onCancel();
    void onConfirm();
    String getSelectedAccount();

    void onItemSelected(Purchase purchase);
}
