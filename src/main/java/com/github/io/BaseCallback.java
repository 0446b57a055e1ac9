package com.github.io;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen-side operations a presenter calls, including access to arguments, context and the hosting
 * activity.
 */
public interface BaseCallback {

    void showLoading();

    void hideLoading();

    void onSuccess();

    void dismissDialog();

    void hideProgress();

    Bundle getArgs();

    String getTitle2();

    void setupViews();

    void showMessage(String msg);

    void showError(String msg);

    Context getContext2();

    AppCompatActivity getActivityCompat();

    void onDetach();

    // Reloads what the screen shows; a screen with nothing to reload keeps this.
    default void refresh() {
    }
}
