/*
 * Relays the outcome of the camera permission request back to the BillDialog that asked for it.
 * Both outcomes are posted to a Handler and run 200 ms later: a grant calls onCameraReady and a
 * denial calls showPermissionError. Any exception thrown by either call is swallowed. When a
 * rationale is due, the request simply continues.
 */
package com.github.io;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class CameraPermissionListener implements PermissionListener {

    final BillDialog billDialog ;
    final Fragment fragment;

    CameraPermissionListener(BillDialog billDialog , Fragment fragment) {
        this.billDialog=billDialog;
        this.fragment =fragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // The no-argument Handler posts to the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    billDialog.showPermissionError();
                } catch (Exception e) {
            /* no-op */
                }
            }
        }, 200);

    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    billDialog.onCameraReady(fragment);
                } catch (Exception e) {
            /* no-op */
                }
            }
        }, 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues straight to the system prompt without showing any rationale.
        token.continuePermissionRequest();
    }
}
