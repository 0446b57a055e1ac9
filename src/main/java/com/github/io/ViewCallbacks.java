package com.github.io;

/**
 * View contract for loading, errors, warnings, completion and showing a Deposit account.
 */
public interface ViewCallbacks extends BaseCallbacks {

    void showLoading();

    void showErrorMessage(String message);

    void onComplete();

    void showWarning(String message);

    void showAccount(Deposit account);
}
