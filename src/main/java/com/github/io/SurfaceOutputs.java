/*
 * Static helpers for a SurfaceOutput that never read the output they are given: the matrix is a
 * fresh identity, the transform update writes nothing, and the format is always
 * ImageFormat.PRIVATE.
 */
package com.github.io;

import android.graphics.ImageFormat;
import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.SurfaceOutput;

/** Class provides all SurfaceOutputs' helper functions. */
public final class SurfaceOutputs {

    /** Creates a new identity matrix. */
    @NonNull
    public static Matrix newIdentityMatrix(SurfaceOutput surfaceOutput) {
        // Each call returns its own new Matrix, which starts as identity, so callers can change it
        // freely.
        return new Matrix();
    }

    /** Leaves the output array unchanged. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void updateTransform(SurfaceOutput surfaceOutput,
                                       @NonNull float[] inNormalized, @NonNull float[] out,
                                       boolean isSubRectNormalized) {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static int getFormat(SurfaceOutput surfaceOutput) {
        return ImageFormat.PRIVATE;
    }
}
