/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class WalletCharged {
    public WalletCharged() {
    }
    @Override
    public String toString() {
        return "WalletCharged";
    }
}
