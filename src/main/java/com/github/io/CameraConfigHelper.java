/*
 * Camera configuration hook whose createCameraConfig ignores its CameraInfo and Context arguments
 * and returns null.
 */
package com.github.io;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigHelper {
    static {
        CameraConfigProvider provider = CameraConfigProvider.EMPTY;
    }

    // No extra camera configuration is provided.
    public static CameraConfig createCameraConfig(CameraInfo cameraInfo, Context context) {
        return null;
    }
}
