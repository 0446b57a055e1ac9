package com.github.io;

import androidx.appcompat.app.AppCompatActivity;

/** The contract CardToCardFragment fulfils for its callers. */
public interface CardToCardView2 {
    void setupListeners();
    AppCompatActivity getActivityCompat();
    void hideKeyboard();
    void hideLoading();
}
