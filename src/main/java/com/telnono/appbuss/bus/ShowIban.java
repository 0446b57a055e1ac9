/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class ShowIban {
    public ShowIban() {
    }
    @Override
    public String toString() {
        return "ShowIban";
    }
}
