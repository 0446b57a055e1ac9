package com.github.io;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The contract CardConfirmFragment, CardInfoFragment fulfils for its callers. */
public interface CardToCardView {
    void hideProgress();
    Bundle getArgs();
    void dismissDialog();
    void hideLoading();
    Context getContext2();
    void setBankName(String name);
    void setOwnerName(String name);
    AppCompatActivity getActivityCompat();

    void setAmount(String amount);

    Context getViewContext();

    boolean isAdded();

    void init();

    /** Shows the code row with the OTP reply's message (or hides it). */
    void showConfirmation(Boolean show, String title);

    void setCardInfo(String number);

    void showInfo(String label, String value);
}
