/*
 * Holds no state; toString returns the fixed class name.
 */
package com.github.io;

public class BankDrawerConfig {

    @Override
    public String toString() {
        return "BankDrawerConfig";
    }
}
