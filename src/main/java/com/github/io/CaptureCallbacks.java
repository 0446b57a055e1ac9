/*
 * Static notification methods, one for each capture event a RequestProcessor.Callback can receive:
 * started, progressed, completed, failed, buffer lost, sequence completed and sequence aborted.
 * Each takes the callback first, followed by the data of that event, such as the request, result
 * or failure, frame number, timestamp or sequence id.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.RequestProcessor;

public final class CaptureCallbacks {

    /**
     * The callback parameter carries no null annotation, unlike the request and result that follow
     * it.
     */
    public static void notifyCaptureCompleted(RequestProcessor.Callback callback,
                                              @NonNull RequestProcessor.Request captureRequest,
                                              @NonNull CameraCaptureResult cameraCaptureResult) {
    }

    public static void notifyCaptureFailed(RequestProcessor.Callback callback,
                                           @NonNull RequestProcessor.Request captureRequest,
                                           @NonNull CameraCaptureFailure captureFailure) {
    }

    /**
     * Takes the frame number of the lost buffer together with a second long value.
     */
    public static void notifyCaptureBufferLost(RequestProcessor.Callback callback,
                                               @NonNull RequestProcessor.Request captureRequest, long frameNumber,
                                               long surfaceColorSpace) {
    }

    /**
     * Sequence events identify the sequence by id rather than by request.
     */
    public static void notifyCaptureSequenceCompleted(RequestProcessor.Callback callback,
                                                      int sequenceId, long frameNumber) {
    }

    public static void notifyCaptureSequenceAborted(RequestProcessor.Callback callback,
                                                    int sequenceId) {
    }

    /**
     * Carries the capture timestamp alongside the sequence id.
     */
    public static void notifyCaptureStarted(RequestProcessor.Callback callback,
                                            @NonNull RequestProcessor.Request captureRequest, long timestamp,
                                            int sequenceId) {
    }

    public static void notifyCaptureProgressed(RequestProcessor.Callback callback,
                                               @NonNull RequestProcessor.Request captureRequest,
                                               @NonNull CameraCaptureResult cameraCaptureResult) {
    }


}
