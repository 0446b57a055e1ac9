/*
 * Supplies fixed fallback answers for CameraInfo queries; no method reads its CameraInfo argument.
 * Most methods return empty sets, false, a zoom ratio of 1 or an index of -1. The dynamic-range
 * and shutter-sound methods delegate to CameraX helpers.
 */
package com.github.io;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.DynamicRanges;
import androidx.camera.core.internal.compat.MediaActionSoundCompat;

import java.util.Collections;
import java.util.Set;

public final class CameraInfoDefaults {
    @NonNull
    public static Set getSupportedResolutions(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    @NonNull
    public static Set getSupportedEffects(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    public static boolean isFocusMeteringSupported(CameraInfo cameraInfo,
                                                   @NonNull FocusMeteringAction action) {
        return false;
    }

    @FloatRange(from = 0.0, fromInclusive = false)
    public static float getDefaultZoomRatio(CameraInfo cameraInfo) {
        // 1 is the ratio with no zoom applied, and it satisfies the range annotation, which
        // excludes 0.
        return 1f;
    }

    public static int getDefaultIndex(CameraInfo cameraInfo) {
        // -1 lies outside any zero-based index, marking that no default is given.
        return -1;
    }

    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo cameraInfo) {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isZslSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isTorchSupported(CameraInfo cameraInfo) {
        return false;
    }

    @NonNull
    public static Set findSupportedDynamicRanges(CameraInfo cameraInfo,
                                                 @NonNull Set candidateDynamicRanges) {
        // Keeps only the candidates that can match SDR, the single range this class treats as
        // available. A candidate set with no SDR-compatible entry yields an empty set.
        return DynamicRanges.findAllPossibleMatches(candidateDynamicRanges,
                Collections.singleton(DynamicRange.SDR));
    }

    public static boolean shouldPlayShutterSound() {
        return MediaActionSoundCompat.mustPlayShutterSound();
    }
}
