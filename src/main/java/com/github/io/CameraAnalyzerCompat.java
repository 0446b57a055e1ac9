/*
 * Static helpers for an ImageAnalysis.Analyzer that never consult the analyzer: rotation is always
 * 0, any matrix is discarded, and resolution is always null.
 */
package com.github.io;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;

public final class CameraAnalyzerCompat {
  public static int getTargetRotation(final ImageAnalysis.Analyzer analyzer) {
    return 0;
  }

  public static void setTargetTransform(final ImageAnalysis.Analyzer analyzer,
      @Nullable final Matrix matrix) {
  }

  @Nullable
  public static Size getTargetResolution(final ImageAnalysis.Analyzer analyzer) {
    return null;
  }
}
