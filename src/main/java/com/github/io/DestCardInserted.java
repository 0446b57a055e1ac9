/*
 * Marker type whose only behavior is a fixed toString naming itself.
 */
package com.github.io;

public class DestCardInserted {
    @Override
    public String toString() {
        return "DestCardInserted";
    }
}
