package org.nordavex.wallet.model;

import java.io.Serializable;

/**
 * A payment the user is about to make: its authorisation and price.
 */
public class Payment implements Serializable {
    public PaymentAuth paymentAuth;
    public long price;
    public boolean isCredit;

    public long getPaymentPrice() {
        return price;
    }
}
