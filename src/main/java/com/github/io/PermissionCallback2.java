/*
 * Handles Dexter's READ_CONTACTS outcome for ChargeFragment2: a grant opens the contact picker and
 * a denial shows the permission dialog. Each call is posted with a 200 ms delay, and any exception
 * it throws is discarded.
 */
package com.github.io;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class PermissionCallback2 implements PermissionListener {

    private final ChargeFragment2 fragment;

    PermissionCallback2(ChargeFragment2 chargeFragment) {
        this.fragment = chargeFragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // new Handler() binds to the calling thread's looper, so the delayed call runs on that
        // same thread.
        new Handler().postDelayed(() -> {

            try {
                fragment.showPermissionDialog();
            } catch (Exception ex) {

            }

        }, 200);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        new Handler().postDelayed(() -> {
            try {
                fragment.pickContact();
            } catch (Exception ex) {

            }
        }, 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the request at once without showing any rationale first.
        token.continuePermissionRequest();
    }
}
