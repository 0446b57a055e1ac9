/*
 * Converts a CameraX ImageProxy into a Bitmap by delegating wholly to
 * ImageUtil.createBitmapFromImageProxy, and keeps no state.
 */
package com.github.io;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

public final class ImageConverter {
    @NonNull
    public static Bitmap toBitmap(ImageProxy imageProxy) {
        return ImageUtil.createBitmapFromImageProxy(imageProxy);
    }
}
