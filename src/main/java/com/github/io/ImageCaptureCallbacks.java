/*
 * Static methods taking a CameraX save callback; every body is empty, so each call returns without
 * touching the callback or its arguments.
 */
package com.github.io;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;

public final class ImageCaptureCallbacks {

    public static void reportSaved(ImageCapture.OnImageSavedCallback callback) {
    }

    public static void reportBitmap(ImageCapture.OnImageSavedCallback callback,
                                    @NonNull Bitmap bitmap) {
    }


    public static void reportError(ImageCapture.OnImageSavedCallback callback,
                                   int error) {
    }
}
