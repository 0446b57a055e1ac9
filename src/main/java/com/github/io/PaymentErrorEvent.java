package com.github.io;

/** Bus event (MainThreadDispatcher): a tap-to-pay payment failed, with the reason. */
public class PaymentErrorEvent {
    public final String message;

    public PaymentErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
