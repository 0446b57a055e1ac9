/*
 * Builds a camera2 multi-resolution stream description, passing the width, height and physical
 * camera id straight to the platform constructor.
 */
package com.github.io;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public final class StreamInfoFactory {

    public static MultiResolutionStreamInfo createStreamInfo(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }
}
