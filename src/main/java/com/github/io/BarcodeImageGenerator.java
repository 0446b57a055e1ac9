package com.github.io;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a receipt's barcode row: the text as a Code 128 barcode of the given size; null when it cannot be encoded
 * (ImageView.setImageBitmap(null) then leaves the row empty).
 */
public final class BarcodeImageGenerator {

    private BarcodeImageGenerator() {
    }

    public static Bitmap createBitmap(String contents, int width, int height) {
        try {
            return toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
