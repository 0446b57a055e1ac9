/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:barcode-scanning / vision-common, not among the served
 * packages): one camera frame, kept as its luminance (Y) plane and the rotation it was taken at. Only the
 * members the app calls, plus what the BarcodeScanning stand-in reads.
 */
package com.google.mlkit.vision.common;

import android.media.Image;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] luminance;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /** Copies the frame's Y plane (row stride dropped), so the frame may be closed before the scan ends. */
    @NonNull
    public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        int width = image.getWidth();
        int height = image.getHeight();
        int stride = plane.getRowStride();
        byte[] data = new byte[width * height];
        for (int y = 0; y < height; y++) {
            buffer.position(y * stride);
            buffer.get(data, y * width, Math.min(width, buffer.remaining()));
        }
        return new InputImage(data, width, height, rotationDegrees);
    }

    public byte[] getLuminance() {
        return luminance;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
