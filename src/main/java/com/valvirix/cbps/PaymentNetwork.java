package com.valvirix.cbps;

/**
 * The card network a tap is answered for: SHETAB (the domestic network) or MIR.
 */
public enum PaymentNetwork {
    SHETAB,
    MIR
}
