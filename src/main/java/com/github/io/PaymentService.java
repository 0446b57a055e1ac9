package com.github.io;

/**
 * The payments another app can ask for (BaseActivity's screens), each sent as the operation of the
 * same payment in the app.
 */
public enum PaymentService {
    BILL(RequestType.BILL_PAYMENT),
    CHARGE(RequestType.CHARGE_PAYMENT),
    PURCHASE(RequestType.PURCHASE);

    public final RequestType operation;

    PaymentService(RequestType operation) {
        this.operation = operation;
    }
}
