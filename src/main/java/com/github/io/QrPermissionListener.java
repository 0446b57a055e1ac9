/*
 * Handles Dexter's result for the camera permission requested by CardChargeFragment's scan button,
 * acting 200 ms later through a Handler. A grant starts QrScannerActivity from the fragment with
 * request code 665, which CardChargeFragment.onActivityResult checks; a denial shows the
 * fragment's permission dialog. Exceptions in either delayed action are swallowed, so if the
 * fragment has no activity by then nothing happens.
 */
package com.github.io;

import android.content.Intent;
import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.mpl.payment.QrScannerActivity;

class QrPermissionListener implements PermissionListener {

    /**
     * Kept so the delayed actions can reach the fragment's activity and its private dialog.
     */
    final CardChargeFragment fragment;

    QrPermissionListener(final CardChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // new Handler() binds to the Looper of the calling thread, so the runnable runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CardChargeFragment.showPermissionDialogFor(fragment);
                } catch (Exception ignored) {

                }
            }
        }, 200);
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(fragment.getActivity(), QrScannerActivity.class);
                    // Starting through startActivityFromFragment routes the result to this
                    // fragment's onActivityResult, where 665 must match.
                    fragment.getActivity().startActivityFromFragment(fragment,
                            intent, 665);
                } catch (Exception ignored) {

                }
            }
        }, 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // No rationale is shown; the request continues straight to the system prompt.
        permissionToken.continuePermissionRequest();
    }
}
