/*
 * Callback pair that reports whether something was rejected or accepted.
 */
package com.github.io;

public interface ActionListener {
    void onReject();

    void onAccept();
}
