/*
 * Marker object whose only behaviour is its fixed string form, StopLoading.
 */
package com.github.io;

public class StopLoadingSignal {
    @Override
    public String toString() {
        return "StopLoading";
    }
}
