/*
 * Callback for a start, a delivered TransferRequest, or a cancel.
 */
package com.github.io;

public interface ResultCallback3 extends BaseCallback {
    void onStart();

    void onResponse(TransferRequest transferRequest);

    void onCancel();
}
