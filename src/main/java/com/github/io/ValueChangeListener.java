package com.github.io;

/**
 * Receives the PaymentResult each time a value changes.
 */
public interface ValueChangeListener extends BaseCallback {
    void onValueChanged(PaymentResult state);
}
