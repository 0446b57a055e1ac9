/*
 * Gives CameraX-side code a ready-made future whose result is null.
 */
package com.github.io;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceProcessorHelper {

    /**
     * Returns a future with null result.
     */
    @NonNull
    public static ListenableFuture createNullFuture(SurfaceProcessorInternal processor,
                                                     @IntRange(from = 0, to = 100) int jpegQuality,
                                                     @IntRange(from = 0, to = 359) int rotationDegrees) {
        // The future is already complete, so get never blocks and any added listener runs at once.
        return Futures.immediateFuture(null);
    }
}
