package com.github.io;

/**
 * Adds one change notification to BaseCallbacks.
 */
public interface ConnectionListener2 extends BaseCallbacks {
    void onChanged();
}
