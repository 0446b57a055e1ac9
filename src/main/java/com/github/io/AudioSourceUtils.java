/*
 * Test hook for setting an audio source callback's silenced state; the method ignores both
 * arguments and does nothing.
 */
package com.github.io;

import androidx.annotation.VisibleForTesting;
import androidx.camera.video.internal.audio.AudioSource;

/**
 * Utility class for {@link AudioSource}.
 */
public final class AudioSourceUtils {

    @VisibleForTesting
    public static void setSilenced(AudioSource.AudioSourceCallback callback, boolean silenced) {
        // No-op.
    }
}
