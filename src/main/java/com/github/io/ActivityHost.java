/*
 * Declares what a host screen offers to other code: start an activity, finish or go back, switch
 * between progress, error, empty, register and loading views, show a toast, and reach its Context,
 * Application and Intent.
 */
package com.github.io;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface ActivityHost {
    void startActivity(Intent intent);

    void refreshView();

    void finishActivity();

    void showProgress();

    void hideProgress();

    void clearState();

    void showError();

    void goBack();

    void showToast(String message);

    void resetForm();

    void showEmpty();

    Context getContext();

    Application getApplication2();

    Intent getIntent5();

    void setIntent5(Intent intent);

    void showRegister();

    void showLoading();
}
