/*
 * Holds a width, a height and two float lists of x and y values on top of zzeh. Presence bits for
 * width and height are kept in bitField0. One DEFAULT_INSTANCE is registered with zzeh when the
 * class loads, and newBuilder obtains builders through it. The package-level static setters and
 * adders write the fields.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class FrameMetrics extends zzeh implements zzfn {
    @Override
    protected final Object zzg(int methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on methodToInvoke minus one: 0 gives the byte 1, 3 a fresh instance, 4 a new
        // builder and 5 the default instance, while 1 or any unlisted value gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectArr = {"", "", "", "", "", "", ""};
                return zzS(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new FrameMetrics();
            case 4:
                return new ImageOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ImageOptionsBuilder newBuilder() {
        return (ImageOptionsBuilder) DEFAULT_INSTANCE.zzG();
    }

    static void setHeight(FrameMetrics metrics, int height) {
        // Bit 2 marks height as set, alongside bit 1 for width, so setting both gives bitField0 ==
        // 3.
        metrics.bitField0 |= 2;
        metrics.height = height;
    }

    static void addXValue(FrameMetrics metrics, float value) {
        zzem values = metrics.xValues;
        // When zzc() returns false, xValues is first replaced with zzeh.zzN(values), and the float
        // is appended to whichever list is then stored; addYValue does the same for yValues.
        if (!values.zzc()) {
            metrics.xValues = zzeh.zzN(values);
        }
        metrics.xValues.zzh(value);
    }

    static void addYValue(FrameMetrics metrics, float value) {
        zzem values = metrics.yValues;
        if (!values.zzc()) {
            metrics.yValues = zzeh.zzN(values);
        }
        metrics.yValues.zzh(value);
    }

    static void setWidth(FrameMetrics metrics, int width) {
        metrics.bitField0 |= 1;
        metrics.width = width;
    }

    zzem xValues;
    zzem yValues;
    private FrameMetrics() {
        this.xValues = zzeh.zzM();
        this.yValues = zzeh.zzM();
    }

    int bitField0;
    private int leftOffset;
    private int topOffset;
    int width;
    int height;
    static final FrameMetrics DEFAULT_INSTANCE = new FrameMetrics();

    static {
        zzeh.zzV(FrameMetrics.class, DEFAULT_INSTANCE);
    }
}
