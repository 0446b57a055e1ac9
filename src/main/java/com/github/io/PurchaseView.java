/*
 * Callbacks a purchases screen implements: showing purchase lists, categories, empty and error
 * states, progress, messages, titles and a confirmation. It also reports the selected id through
 * getSelectedId.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Purchase;

import java.util.ArrayList;

public interface PurchaseView extends BaseCallbacks {

    void showPurchases(ArrayList<Purchase> purchases);
    void showNoPurchases();
    void showError();
    void showProgress3();
    void hideLoading3();
    void showMessage3(String message);

    void showCategories(ArrayList<String> categories);

    String getSelectedId();

    void showConfirmation();

    void showEmptyState();

    void hideConfirmation();

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void refreshList();

    void onBackPressed();

    void showEmptyMessage();

    void clearSelection();

    void onRetry();
}
