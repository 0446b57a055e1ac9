package com.github.io;

/**
 * Callback that receives a single int value each time it fires.
 */
public interface IntListener {
    void onValue(int value);
}
