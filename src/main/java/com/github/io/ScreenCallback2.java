/*
 * Callback contract adding reload, dismiss and error-message events to BaseCallbacks.
 */
package com.github.io;

public interface ScreenCallback2 extends BaseCallbacks {
    void onReload();
    void onDismiss();
    void onError(String errorMsg);
}
