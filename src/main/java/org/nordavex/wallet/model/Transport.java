package org.nordavex.wallet.model;

import java.io.Serializable;

/**
 * A transport fare that a QR code stands for: its name and price (value, rials).
 */
public class Transport implements Serializable {
    public String name;
    public long value;
}
