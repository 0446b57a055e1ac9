/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class StopLoading {
    public StopLoading() {
    }
    @Override
    public String toString() {
        return "StopLoading";
    }
}
