/*
 * Returns a new identity Matrix for any ImageInfo; the argument is never read.
 */
package com.github.io;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class MatrixFactory {

    @NonNull
    public static Matrix createMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }

}
