package com.github.io;

/**
 * Result of a purchase sent through PayTransactionTask / PayTransactionTask. The task reports
 * onSuccess() or onError(message); callers override the forms they need, the others do nothing.
 */
public interface PaymentCallback3 {

    default void onSuccess() {
    }

    default void onSuccess(String result) {
    }

    default void onError() {
    }

    default void onError(String message) {
    }
}
