/*
 * Declares the screen actions a host supplies: showing messages, toasts, dialogs and progress,
 * opening URLs, starting activities with or without a request code, finishing, and retry or cancel
 * callbacks.
 */
package com.github.io;

import android.content.Intent;

public interface ActivityNavigator  {

    void showMessage(String message);

    void onCancel();

    int getRequestCode();

    void openUrl(String url);

    Intent createIntent();

    void finishScreen();

    void showDialog(String leftText, String rightText, String text);

    void onRetry();

    void showToast(String message);

    void startActivity2(Intent installIntent);

    void startActivityForResult2(Intent installIntent, int requestCode);

    void showProgress();
}
