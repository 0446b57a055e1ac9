/*
 * Receives the outcome of the storage permission request made by TransactionReceiptAdapter and
 * schedules the follow-up on a Handler 200 ms later. When permission is granted, the follow-up
 * shares a screenshot of the stored layout; when it is denied, it shows the permission dialog. The
 * adapter and layout fields are what the two task classes read.
 */
package com.github.io;

import android.os.Handler;
import android.widget.LinearLayout;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

class StoragePermissionListener implements PermissionListener {

    final TransactionReceiptAdapter adapter;
    final LinearLayout layout;

    StoragePermissionListener(TransactionReceiptAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // The no-argument Handler posts to the calling thread's Looper, so the follow-up runs on
        // that same thread.
        Handler settingsRetryHandler = new Handler();
        settingsRetryHandler.postDelayed(new ScreenshotShareTask(this), 200);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Handler settingsRetryHandler = new Handler();
        settingsRetryHandler.postDelayed(new PermissionDeniedRetryTask(this), 200);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request without showing any rationale to the user.
        permissionToken.continuePermissionRequest();
    }
}
