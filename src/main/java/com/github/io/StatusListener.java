/*
 * Callback that receives a numeric type together with a status string.
 */
package com.github.io;

public interface StatusListener {
    void onStatus(int type, String status);
}
