/*
 * Interface for checking readiness, detecting results from a VisionImage as a raw List, and
 * releasing.
 */
package com.github.io;

import com.google.mlkit.common.MlKitException;

import java.util.List;

interface BarcodeDetector {
    boolean isOperational() throws MlKitException;

    void release();

    List detect(VisionImage image) throws MlKitException;
}
