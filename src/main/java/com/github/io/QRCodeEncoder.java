package com.github.io;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text as a square QR code (the receipts' QR rows): black modules on white, dimension pixels a side,
 * UTF-8 so Persian text survives. The bundle and type are the callers' form for a plain text ("TEXT_TYPE").
 */
public class QRCodeEncoder {

    private final String contents;
    private final Bundle bundle;
    private final String type;
    private final int dimension;

    public QRCodeEncoder(String contents, Bundle bundle, String type, int dimension) {
        this.contents = contents;
        this.bundle = bundle;
        this.type = type;
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
        return BarcodeImageGenerator.toBitmap(matrix);
    }
}
