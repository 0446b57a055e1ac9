/*
 * Callbacks a presenter uses to drive its screen: toasts, errors, dialogs, the loading state and
 * the Context needed for requests.
 */
package com.github.io;

import android.content.Context;

public interface PresenterView {
    void showToast(String s);

    void hideLoading();

    void showError(String s);

    Context getContext();

    void dismiss2();

    void showLoading();

    void showDialog(String title, String message);
}
