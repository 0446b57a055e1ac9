/*
 * Declares, with no implementation, the calls an activity host must provide: page and error
 * display, context and Application access, a loading toggle and setting or reading an Intent.
 */
package com.telnono.lib.mpl.ac.interfaces;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public interface MainActivityInterface {
    void showUpdatePage();

    void finishAll();

    /**
     * The caller string is passed in by whoever reports the error.
     */
    void showError(String caller);

    void showF();


    Context getAppContext();
    Application getApp();

    void checkConfig();


    void startLoading();

    void stopLoading();

    void showR();

    void setActivityIntent(Intent intent);

    Intent getLastIntent();

    void setView();

}
