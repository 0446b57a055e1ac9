package com.github.io;

import androidx.camera.video.internal.encoder.EncoderCallback;

/**
 * Has only a static member; callers can pass any callback without side effects.
 */
public final class CameraEncoderHelper {
    // Intentionally does nothing with the callback.
    public static void acceptCallback(EncoderCallback callback) {
        }
}
