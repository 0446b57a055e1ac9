/*
 * Declares the operations a presenter uses to drive the main screen: loading indicators,
 * registration, front and update pages, errors, payment entry and a callback web view, plus access
 * to the launching intent, application and context.
 */
package pec.activity.interfaces;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import pec.database.stats.TransactionType;

public interface MainActivityInterface {
    void startLoading();

    void showRegisteration();

    void showFrontFragment();

    void showUpdatePage();

    void finishAll();

    void setActivityIntent(Intent intent);

    void showError(String error);

    void checkConfig();

    void setView();

    Intent getLastIntent();

    Context getAppContext();

    Application getApp();

    void stopLoading();

    void showPayment(String amount, TransactionType type);

    void loadCallbackWebViewUrl(String url);

}
