package o;

import pec.fragment.view.InsuranceFireShowDetailsFragment_StoragePermissionListener;

/**
 * Runs after the storage permission was denied on the fire insurance receipt: shows the error
 * dialog.
 */
public final class PermissionDeniedRunnable2 implements Runnable {
    private final InsuranceFireShowDetailsFragment_StoragePermissionListener listener;

    public PermissionDeniedRunnable2(InsuranceFireShowDetailsFragment_StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InsuranceFireShowDetailsFragment_StoragePermissionListener.showPermissionErrorDialog(listener);
    }
}
