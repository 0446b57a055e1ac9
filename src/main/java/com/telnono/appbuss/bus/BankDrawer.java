/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class BankDrawer {
    public BankDrawer() {
    }
    @Override
    public String toString() {
        return "BankDrawer";
    }
}
