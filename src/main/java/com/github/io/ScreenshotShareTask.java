/*
 * Runs after storage permission is granted and shares a screenshot of the listener's layout,
 * printing and discarding any exception.
 */
package com.github.io;

class ScreenshotShareTask implements Runnable {

    final StoragePermissionListener listener;

    ScreenshotShareTask(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.adapter.shareScreenshot(listener.layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
