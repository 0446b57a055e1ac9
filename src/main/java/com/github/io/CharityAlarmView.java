/*
 * Declares what a charity alarm screen offers its logic: context, price text in and out, title,
 * launch intent, loading, errors and going back.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;

/** The contract CharityAlarmActivity fulfils for its callers. */
public interface CharityAlarmView {

    Context getContext();
    String getPriceText();
    void showError(String message);
    void setPrice(String price);
    void setTitle(String title);
    Intent getLaunchIntent();
    void initViews();
    void goBack();
    void showLoading();
    void hideLoading();
}
