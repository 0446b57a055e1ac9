package o;

import pec.activity.topMenu.DownloadPermissionListener;

/**
 * Runs after storage permission was denied: shows the permission error.
 */
public final class RetryDownloadRunnable implements Runnable {

    private final DownloadPermissionListener listener;

    public RetryDownloadRunnable(DownloadPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DownloadPermissionListener.retryDownload(listener);
    }
}
