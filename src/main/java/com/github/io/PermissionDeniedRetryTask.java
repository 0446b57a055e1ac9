/*
 * Runs after storage permission is denied and shows the adapter's permission dialog, silently
 * discarding any exception it raises.
 */
package com.github.io;

class PermissionDeniedRetryTask implements Runnable {

    final StoragePermissionListener listener;

    PermissionDeniedRetryTask(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TransactionReceiptAdapter.showPermissionError(listener.adapter);
        } catch (Exception ignored) {
        }
    }
}
