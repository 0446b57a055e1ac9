/*
 * Dexter listener for the contacts permission that passes the outcome to IceFragment, opening the
 * contact picker when the permission is granted and the error dialog when it is denied.
 */
package com.github.io;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class PermissionCallback3 implements PermissionListener {
    private final IceFragment fragment;

    PermissionCallback3(IceFragment iceFragment) {
        fragment = iceFragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Both outcomes are posted 200 ms later on a Handler bound to the calling thread's Looper,
        // and any exception thrown by the fragment call is discarded.
        new Handler().postDelayed(() -> {
            try {
                fragment.showPermissionDeniedDialog();
            } catch (Exception exc) {
            }
        }, 200L);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        new Handler().postDelayed(() -> {
            try {
                fragment.launchContactPickerIntent();
            } catch (Exception exc) {
            }
        }, 200L);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // The request continues at once, without showing any rationale.
        permissionToken.continuePermissionRequest();
    }
}
