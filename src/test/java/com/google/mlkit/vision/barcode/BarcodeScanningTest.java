package com.google.mlkit.vision.barcode;

import static org.junit.Assert.assertEquals;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A camera frame showing a QR code is decoded as the scan screens ask for it (QR format flag 256). */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningTest {

    @Test
    public void qrFrameIsDecoded() throws Exception {
        BitMatrix qr = new QRCodeWriter().encode("bill:123456718", BarcodeFormat.QR_CODE, 240, 200);
        int w = qr.getWidth(), h = qr.getHeight(), stride = w + 16;
        ByteBuffer y = ByteBuffer.allocate(stride * h);
        for (int r = 0; r < h; r++)
            for (int c = 0; c < w; c++)
                y.put(r * stride + c, (byte) (qr.get(c, r) ? 0 : 255));
        InputImage image = InputImage.fromMediaImage(new Frame(w, h, stride, y), 90);
        Task<List<Barcode>> task = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()).process(image);
        for (int i = 0; i < 500 && !task.isComplete(); i++) Thread.sleep(10);
        assertEquals("bill:123456718", task.getResult().get(0).getRawValue());
        assertEquals(Barcode.FORMAT_QR_CODE, task.getResult().get(0).getFormat());
    }

    /** A YUV frame whose luminance plane has row padding, as camera frames do. */
    private static final class Frame extends Image {
        private final int w, h;
        private final Plane plane;

        Frame(int w, int h, int stride, ByteBuffer y) {
            this.w = w;
            this.h = h;
            plane = new Plane() {
                @Override public int getRowStride() { return stride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return y; }
            };
        }

        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return w; }
        @Override public int getHeight() { return h; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return new Plane[] {plane}; }
        @Override public void close() { }
    }
}
