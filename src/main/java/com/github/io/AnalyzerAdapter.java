/*
 * Connects CameraX image analysis to a BarcodeScannerFragment. Each frame is handed to the static
 * BarcodeScannerFragment.analyzeProxy together with the stored fragment. Coordinate system,
 * default resolution and transform updates are delegated to CameraAnalyzerCompat with this adapter
 * as the argument.
 */
package com.github.io;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerAdapter implements ImageAnalysis.Analyzer {
    public final BarcodeScannerFragment processor;

    public AnalyzerAdapter(BarcodeScannerFragment processor) {
        this.processor = processor;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The fragment is passed explicitly because analyzeProxy is static and has no instance of
        // its own.
        BarcodeScannerFragment.analyzeProxy(processor, imageProxy);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return CameraAnalyzerCompat.getTargetRotation(this);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return CameraAnalyzerCompat.getTargetResolution(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        CameraAnalyzerCompat.setTargetTransform(this, matrix);
    }
}
