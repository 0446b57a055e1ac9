/*
 * Adapts a ScannerFragment into a CameraX ImageAnalysis.Analyzer. Each frame is handed to the
 * static ScannerFragment.analyzeFrame together with the fragment, while the resolution,
 * coordinate-system and transform calls are delegated to CameraAnalyzerCompat, passing this
 * adapter.
 */
package com.github.io;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ImageAnalyzerAdapter implements ImageAnalysis.Analyzer {
        @NonNull
        public final ScannerFragment analyzer;

        public ImageAnalyzerAdapter(@NonNull ScannerFragment analyzer) {
            this.analyzer = analyzer;
        }

        @Override
        public final void analyze(@NonNull ImageProxy image) {
            ScannerFragment.analyzeFrame(analyzer, image);
        }

        @Override
        public Size getDefaultTargetResolution() {
            return CameraAnalyzerCompat.getTargetResolution(this);
        }

        @Override
        public int getTargetCoordinateSystem() {
            // The value from getTargetRotation is what CameraX receives as the target coordinate
            // system.
            return CameraAnalyzerCompat.getTargetRotation(this);
        }

        @Override
        public void updateTransform(@Nullable Matrix matrix) {
            CameraAnalyzerCompat.setTargetTransform(this, matrix);
        }
    }
