/*
 * Empty holder whose only behavior is returning a fixed string from toString.
 */
package com.github.io;

public class ClosePaygirQrLabel {
    public ClosePaygirQrLabel() {
    }

    @Override
    public String toString() {
        return "ClosePaygirQrFragment";
    }
}
