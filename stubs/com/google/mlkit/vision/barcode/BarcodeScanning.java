/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, not among the served packages):
 * its scanners decode a frame's luminance with ZXing (com.google.zxing:core, in the build) on a background
 * thread, looking for the formats of the options; a frame with no code gives an empty list.
 */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BarcodeScanning {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    /** ML Kit format flags in bit order (1 << i), and the ZXing format of each. */
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
            BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
            BarcodeFormat.AZTEC};

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        int flags = options.getBarcodeFormats();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (flags == Barcode.FORMAT_ALL_FORMATS || (flags & (1 << i)) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        return new BarcodeScanner() {
            @NonNull
            @Override
            public Task<List<Barcode>> process(@NonNull InputImage image) {
                return Tasks.call(EXECUTOR, () -> decode(image, hints));
            }

            @Override
            public void close() {
            }
        };
    }

    private static List<Barcode> decode(InputImage image, Map<DecodeHintType, Object> hints) {
        int w = image.getWidth();
        int h = image.getHeight();
        byte[] data = image.getLuminance();
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false))));
        } catch (NotFoundException e) {
            // a linear code held across the (landscape) sensor frame is read once more turned by 90 degrees
            byte[] rotated = new byte[w * h];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++)
                    rotated[x * h + h - 1 - y] = data[y * w + x];
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(rotated, h, w, 0, 0, h, w, false))));
            } catch (NotFoundException again) {
                return Collections.emptyList();
            }
        }
        int format = 1 << Arrays.asList(FORMATS).indexOf(result.getBarcodeFormat());
        return Collections.singletonList(new Barcode(result.getText(), format));
    }
}
