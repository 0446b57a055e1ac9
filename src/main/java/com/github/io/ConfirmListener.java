/*
 * Callback type with one no-argument method, onConfirm, extending BaseCallback.
 */
package com.github.io;

public interface ConfirmListener extends BaseCallback {
    void onConfirm();
}
