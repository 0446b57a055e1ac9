/*
 * Wraps a CameraX ImageAnalysis.Analyzer so that each frame passed to analyze goes straight to the
 * wrapped analyzer. The transform update, the default target resolution and the coordinate-system
 * query are instead answered by CameraAnalyzerCompat helpers, called with this wrapper.
 */
package com.github.io;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerDelegate implements androidx.camera.core.ImageAnalysis.Analyzer {
    /**
     * Set once in the constructor and never checked for null.
     */
    public final androidx.camera.core.ImageAnalysis.Analyzer analyzer;

    @Override
    public void updateTransform(Matrix matrix) {
        CameraAnalyzerCompat.setTargetTransform(this, matrix);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return CameraAnalyzerCompat.getTargetResolution(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return CameraAnalyzerCompat.getTargetRotation(this);
    }

    @Override
    public final void analyze(ImageProxy image) {
        analyzer.analyze(image);
    }

    public AnalyzerDelegate(androidx.camera.core.ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }
}
