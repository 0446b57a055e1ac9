package com.github.io;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.telnono.lib.mpl.payment.QrScannerActivity;

/**
 * Hands each camera frame to QrScannerActivity, which closes it once it is read.
 */
public final class QrFrameAnalyzer implements ImageAnalysis.Analyzer {
    @NonNull
    public final QrScannerActivity activity;

    public QrFrameAnalyzer(@NonNull QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        QrScannerActivity.onImageProxy(activity, image);
    }
}
