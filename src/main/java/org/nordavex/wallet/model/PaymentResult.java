package org.nordavex.wallet.model;

import java.io.Serializable;
import java.util.ArrayList;

import ir.norrivio.raadcore.model.KeyValue;

/**
 * Reply of a payment: the receipt lines.
 */
public class PaymentResult implements Serializable {
    public ArrayList<KeyValue> result;
}
