/*
 * Operations a card-to-card transfer screen offers its presenter. They cover loading, progress and
 * keyboard control, input reset and the card BIN list. They also show the owner lookup result and
 * the dialogs for code confirmation, owner confirmation, a Chrome link and help.
 */
package com.github.io;


import android.content.Context;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

/** The contract CardToCardFragment fulfils for its callers. */
public interface CardToCardView2 {
    void init();
    AppCompatActivity getActivityCompat();
    void hideKeyboard();
    void hideLoading();

    void setBinIds(ArrayList<Integer> bins);
    void clearInputs();
    void showCardInfo(CardOwner cardOwner);
    void showCodeConfirmation(String srcNumber, String dstNumber, String cardPrice, String mobile, String pass);
    void showChromeLinkDialog(String tokenNumber, String amount, String cvv2, String expDate, String title);
    void showOwnerConfirmation(String cardOwnerName, String srcNumber, String dstNumber, String cvv2);
    void showHelp();
    void hideProgress();
    int getServiceId();

    Context getAppContext();

    void showLoading();
}
