/*
 * Declares the callbacks a password screen uses to show errors, toasts, progress, status and
 * results, navigate or close, and reach its hosting FragmentActivity.
 */
package com.github.io;


import androidx.fragment.app.FragmentActivity;
public interface PasswordView2 extends BaseCallbacks {
    void showError11(String msg);
    void showToast(String msg);
    void hideProgress9();
    void navigateTo(String destination);
    void close();

    FragmentActivity getActivity();

    void showLoading();

    /** A payment outcome arrived over chat (action 641 or 681). */
    void onServerResponse();

    void showResultMessage(String message);

    void showStatusMessage(String message);
}
