/*
 * Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning, not among the served
 * packages): the format flags (Barcode.FORMAT_*) a scanner looks for; none set means all formats.
 */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public class BarcodeScannerOptions {
    private final int barcodeFormats;

    private BarcodeScannerOptions(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public static class Builder {
        private int barcodeFormats;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            barcodeFormats = format;
            if (moreFormats != null) {
                for (int f : moreFormats) {
                    barcodeFormats |= f;
                }
            }
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(barcodeFormats);
        }
    }
}
