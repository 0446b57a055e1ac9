/*
 * Declares a single callback, onCloseRequested, for implementers to act on.
 */
package com.github.io;

public interface CloseListener {

    void onCloseRequested();
}
