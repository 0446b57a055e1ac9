/*
 * Holds no state; its text form is always the fixed label "Refresh".
 */
package com.github.io;

public class RefreshLabel {
    @Override
    public String toString() {
        return "Refresh";
    }
}
