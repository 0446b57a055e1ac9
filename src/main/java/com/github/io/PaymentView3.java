/*
 * View contract for a payment screen: loading indicators, messages, a title, closing and an
 * int-returning onReady.
 */
package com.github.io;

public interface PaymentView3 {
    void hideLoading();

    int onReady();

    void onClose();

    void showLoading();

    void showMessage(String message);

    void showTitle(String title);
}
