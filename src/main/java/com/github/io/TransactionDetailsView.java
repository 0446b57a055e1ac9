/*
 * Declares everything a details presenter needs from its screen. It gives access to arguments,
 * context and host activity, and lets the presenter toggle loading and progress indicators. It
 * also fills in title, date, time, status, detail rows and banners, shows or hides the amount,
 * score, balance and loyalty views, and leaves the screen.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

/** The contract TransactionDetailsFragment fulfils for its callers (TransactionDetailPresenter2). */
public interface TransactionDetailsView {
    Bundle getArgs();

    Context getContext2();

    AppCompatActivity getActivityCompat();

    void init();

    void showLoading();

    void hideLoading();

    void dismissDialog();

    void showProgress();

    void hideProgress();

    void showToast(String message);

    void showTitle(String title);

    void setTime(String time);

    void setDate(String date);

    void setTransactionStatus(int status);

    void populateDetails(ArrayList<TransactionFields> transactionFields);

    void showBanners(ArrayList<AdvertisementData> titlesToLinks);

    void hideAmountViews();

    void showAmountViews();

    void showCalculateButton();

    void showScore(String value, String rank, int serviceId);

    void hideBalance();

    void hideLoyaltyPoints();

    void navigateBack();
}
