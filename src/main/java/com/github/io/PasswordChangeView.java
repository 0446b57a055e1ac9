package com.github.io;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The password-change screen as PasswordDialogHandler sees it: where to store the new password,
 * where to show its message, and the screen to open once it is saved.
 */
public interface PasswordChangeView {
    Context getAppContext();

    AppCompatActivity getHostActivity();

    void openNextScreen();
}
