package com.github.io;

/**
 * What a screen that opens CardValidateDialog or BlockCardDialog may take back from them: the PIN
 * entered (modes 0 and 5) and the card's status after blocking or unblocking.
 */
public interface PaymentCallback2 {
    void onPinEntered(String pin);

    void onPinSubmitted(String pin);

    void onStatusChanged(SubscriptionStatus status);
}
