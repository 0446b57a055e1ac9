package com.github.io;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

/** The contract CardActivationFragment3 fulfils for its callers. */
public interface CardScreen {
    void dismissDialog();
    Context getContext2();
    void hideProgress();
    void hideLoading();
    AppCompatActivity getActivityCompat();
    void showProgress();
}
