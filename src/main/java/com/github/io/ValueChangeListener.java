package com.github.io;

/**
 * Receives the PendingTask each time a value changes.
 */
public interface ValueChangeListener extends BaseCallback {
    void onValueChanged(PendingTask state);
}
