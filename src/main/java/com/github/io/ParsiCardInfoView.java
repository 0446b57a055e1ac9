/*
 * Exposes the fragment's arguments and context, its loading and progress indicators, and setters
 * for the card number, owner, bank and amount it shows.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

/** The contract ParsiCardInfoFragment fulfils for its callers (DestinationCardPresenter). */
public interface ParsiCardInfoView {

    Bundle getArgs();
    Context getContext();
    void init();
    void hideProgress();
    void hideLoading();

    void setCardNumber(String cardNumber);
    void setOwnerName(String ownerName);
    void showLoading();
    void setBankName(String bankName);
    void setAmount(String amount);
}
