package com.github.io;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Draws a code as a CODE_128 barcode bitmap of the given size (the ticket screens' bar code image).
 * Returns null when the text cannot be encoded.
 */
public final class BarcodeImageFactory {

    private BarcodeImageFactory() {
    }

    public static Bitmap create(String code, int width, int height) {
        try {
            return new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.CODE_128, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
