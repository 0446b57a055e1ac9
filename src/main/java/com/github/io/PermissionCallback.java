/*
 * Dexter permission listener created by WalletTransferFragment that reports the result back to
 * that fragment through its static entry points. A grant opens the contact picker and a denial
 * shows the error dialog. Both run 200 ms later on a Handler bound to the calling thread's Looper,
 * and any exception they throw is discarded.
 */
package com.github.io;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class PermissionCallback implements PermissionListener {
    final WalletTransferFragment fragment;

    PermissionCallback(WalletTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        new Handler().postDelayed(() -> {
            try {
                WalletTransferFragment.launchContactPickerFromCallback(fragment);
            } catch (Exception ignored) {
            }
        }, 200);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        new Handler().postDelayed(() -> {
            try {
                WalletTransferFragment.showPermissionDeniedDialogFromCallback(fragment);
            } catch (Exception ignored) {
            }
        }, 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Proceeds straight to the system permission prompt without showing a rationale.
        token.continuePermissionRequest();
    }
}
