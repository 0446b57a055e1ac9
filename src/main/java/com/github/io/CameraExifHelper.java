package com.github.io;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

/** A helper class to get the {@link CaptureResult} and add to the {@link ExifData}. */
public final class CameraExifHelper {

    /**
     * Gets the {@link CaptureResult} from {@link CameraCaptureResult}.
     *
     * <p>Always returns null.
     */
    @Nullable
    public static CaptureResult toCaptureResult(CameraCaptureResult cameraCaptureResult) {

        // The argument is ignored, so callers must handle the null result.
        return null;
    }

    /** Applies the flash state to the Exif builder. */
    public static void applyFlashStateToExif(
            CameraCaptureResult captureResult,
            @NonNull ExifData.Builder exifBuilder) {

        // captureResult must not be null. Its flash state is passed to the builder exactly as
        // read.
        exifBuilder.setFlashState(captureResult.getFlashState());
    }

}
