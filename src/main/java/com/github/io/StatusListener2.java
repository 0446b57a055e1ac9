/*
 * Eight callbacks for accept, dismiss, show, hide, reset and retry events, plus message and title
 * text.
 */
package com.github.io;

public interface StatusListener2 {
    void onAccept();

    void onDismiss();

    void onShow();

    void onHide();

    void showMessage(String msg);

    void showTitle(String msg);

    void onReset();

    void onRetry();

}
