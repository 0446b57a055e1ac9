/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class RestartDecoding {
    public RestartDecoding() {
    }
    @Override
    public String toString() {
        return "RestartDecoding";
    }
}
