/*
 * Callback for a card-balance flow that reports a result, an error message or a close, and
 * supplies a context and a loading indicator.
 */
package com.github.io;


import android.content.Context;
public interface ResultListener3 extends BaseCallbacks {
    void onResult(CardBalance cardClass);
    void onError(String message);
    void onClose();

    Context getViewContext();

    void showLoading();
}
