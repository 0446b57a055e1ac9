/*
 * Callback interface: onResult delivers a string result, while onAction signals without any data.
 */
package com.github.io;

public interface ActionCallback {
    void onResult(String result);
    void onAction();
}
