package com.github.io;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The contract CardActivationFragment2 fulfils for its callers. */
public interface CardActivationView extends BaseCallbacks {

    void onCardActivated(String message);

    void showLoading();

    Context getViewContext();

    AppCompatActivity getHostActivity();
}
