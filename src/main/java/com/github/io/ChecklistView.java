/*
 * View callbacks, on top of BaseCallback, for a screen that toggles progress, empty, retry and
 * list states, shows typed messages and several string lists, resets its form and shows
 * CharityListObject items; every method returns void, so data flows only into the view.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.CharityListObject;

import java.util.ArrayList;

public interface ChecklistView extends BaseCallback{

    void showProgress7();
    void hideProgress6();
    void dismissDialog4();

    void showMessage(String message , int type);
    void showEmptyState();
    void hideEmptyState();
    void showRetry();

    void showList();
    void hideList();

    void navigateBack();

    void showBankNames(ArrayList<String> list);

    void showCharityNames(ArrayList<String> list);

    void clearInput();
    void showSuccess();
    void resetForm();
    void showCardNumbers(ArrayList<String> list);

    void hideKeyboard();
    void enableSubmit();
    void showCharities(ArrayList<CharityListObject> list);



}
