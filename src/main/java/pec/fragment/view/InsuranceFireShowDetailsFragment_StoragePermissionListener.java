package pec.fragment.view;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import o.PermissionDeniedRunnable2;

import pec.core.tools.Logger;

/**
 * Hides the loading indicator started by requestStoragePermission, then acts 200 ms later on the
 * current thread's looper.
 */
public final class InsuranceFireShowDetailsFragment_StoragePermissionListener implements PermissionListener {
    final InsuranceFireShowDetailsFragment fragment;
    private boolean firstRequest;

    InsuranceFireShowDetailsFragment_StoragePermissionListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
        firstRequest = true;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        fragment.hideLoading();
        new Handler().postDelayed(new Runnable() {
            @Override public final void run() {
                try {
                    // An exception while sharing is logged here, so it does not leave the posted
                    // runnable.
                    InsuranceFireShowDetailsFragment.shareReceipt(fragment);
                } catch (Exception e) {
                    Logger.e("storage", e.getMessage());
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        fragment.hideLoading();
        new Handler().postDelayed(new PermissionDeniedRunnable2(this), 200);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // The request continues without showing any rationale first.
        permissionToken.continuePermissionRequest();
    }

    /**
     * Any exception while showing the dialog is dropped.
     */
    public static void showPermissionErrorDialog(final InsuranceFireShowDetailsFragment_StoragePermissionListener listener) {
        try {
            InsuranceFireShowDetailsFragment.showPermissionErrorDialog(listener.fragment);
        } catch (Exception ignored) {
        }
    }
}
