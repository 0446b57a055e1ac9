package com.github.io;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The contract CardInfoFragment fulfils for its presenter (CardToCardPresenter). */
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

    void init();

    void setCardInfo(String number);

    void showConfirmation(Boolean show, String title);

    boolean isSaveChecked();

    void onMessage(String userInput);

    void onCancel();

    void openPaymentGateway(String session, String url);
}
