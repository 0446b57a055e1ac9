/*
 * Receives the result of one storage-permission check made through Dexter and passes it back to
 * the owning UpdateFragment. A grant starts the update download and a denial shows the permission
 * error dialog, each posted on a Handler with a 200 ms delay. A rationale callback lets the
 * request go on.
 */
package pec.fragment.view.old;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class StoragePermissionListener implements PermissionListener {

    /**
     * Package-private, so only UpdateFragment.requestStoragePermission in this package builds one,
     * passing its own fragment.
     */
    StoragePermissionListener(UpdateFragment fragment) {
        this.fragment = fragment;
    }

    private UpdateFragment fragment;

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        new Handler().postDelayed(() -> startDownload(this), 200L);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        new Handler().postDelayed(() -> showPermissionDeniedDialog(this), 200L);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the request at once, so the user sees no rationale first.
        token.continuePermissionRequest();
    }

    public static void startDownload(StoragePermissionListener listener) {
        try {
            UpdateFragment.downloadUpdate(listener.fragment);
        } catch (Exception error) {
        }
    }

    public static void showPermissionDeniedDialog(StoragePermissionListener listener) {
        try {
            UpdateFragment.showPermissionError(listener.fragment);
        } catch (Exception error) {
        }
    }
}
