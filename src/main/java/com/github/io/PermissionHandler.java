/*
 * Receives the result of one Dexter permission check that TollReceiptFragment starts, and
 * continues the receipt flow. Both outcomes first call hideLoading on the fragment, then post work
 * to run 200 ms later. On denial a PermissionDeniedDelay shows the permission dialog. On a grant,
 * the share flag chooses between sharing the receipt image and saving it as a JPEG. When a
 * rationale is due, the request simply continues.
 */
package com.github.io;

import android.os.Handler;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class PermissionHandler implements PermissionListener {
    final TollReceiptFragment fragment;
    final boolean share;

    PermissionHandler(TollReceiptFragment tollReceiptFragment, boolean share) {
        this.fragment = tollReceiptFragment;
        this.share = share;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        this.fragment.hideLoading();
        // A no-argument Handler binds to the calling thread's Looper, so the delayed task runs on
        // the thread that delivered this callback.
        new Handler().postDelayed(new PermissionDeniedDelay(this), 200L);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        this.fragment.hideLoading();
        new Handler().postDelayed(() -> {
            if (share) {
                // Only the share path is wrapped here; saveReceiptJpg handles its own exceptions.
                try {
                    fragment.shareReceipt();
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
            }
            else {
                fragment.saveReceiptJpg();
            }
        }, 200L);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }
}
