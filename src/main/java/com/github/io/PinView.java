package com.github.io;

/** The contract PaymentPinFragment fulfils for its callers. */
public interface PinView {

    void clearState();
}
