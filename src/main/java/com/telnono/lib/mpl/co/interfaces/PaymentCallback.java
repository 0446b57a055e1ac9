package com.telnono.lib.mpl.co.interfaces;

/** How an old payment reply (ws.responses) reports its outcome; a failure carries the message to show. */
public interface PaymentCallback {
    void onSuccess();

    void onFailure(String message);

    void onPaymentSuccess();

    void onPaymentFailure(String message);

    void onResult(String message);
}
