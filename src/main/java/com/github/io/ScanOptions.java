/*
 * Message-style options object with one shared DEFAULT_INSTANCE, which is passed to zzeh.zzV when
 * the class loads. Instances are created only inside the class, and newBuilder gets its builder
 * from zzG. Each of the two static setters stores a value and sets a bit in bitField0_. zzg maps
 * an integer code to a fixed byte, the result of zzS, a new instance, a new ResultBuilder or
 * DEFAULT_INSTANCE.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

/**
 * Options of barcode SDK.
 */
public final class ScanOptions extends zzeh implements zzfn {
    /**
     * Built by its field initializer before the static block below uses it, since static
     * initializers run in source order.
     */
    static final ScanOptions DEFAULT_INSTANCE = new ScanOptions();
    int bitField0_;
    private zzhk settings_;
    private String text_ = "";
    zzdf format_ = zzdf.zzb;
    private int maxResults_ = 10;
    private float threshold_ = 0.5f;
    private float tolerance_ = 0.05f;
    private int mode_ = 1;
    private int imageSize_ = 320;
    private int maxDetections_ = 4;
    private int channels_ = 2;
    ProtoMessageHolder options_;

    static {
        zzeh.zzV(ScanOptions.class, DEFAULT_INSTANCE);
    }

    private ScanOptions() {
    }

    /**
     * Makes Builder of {@link ScanOptions}.
     *
     * @return Builder of {@link ScanOptions}.
     */
    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.zzG();
    }

    // Rejects null, then stores the options and marks them as set.
    static void setOptions(ScanOptions message, ProtoMessageHolder options) {
        // getClass throws NullPointerException on null before any field changes, so a rejected
        // call leaves the message untouched.
        options.getClass();
        message.options_ = options;
        message.bitField0_ |= 0x20;
    }

    // Rejects null, then marks the format as set and stores it.
    static void setFormat(ScanOptions message, zzdf format) {
        format.getClass();
        message.bitField0_ |= 2;
        message.format_ = format;
    }

    @Override
    protected final java.lang.Object zzg(int method, java.lang.Object arg1, java.lang.Object arg2) {
        // Codes are shifted down by one. Method 1 reaches case 0 and returns 1, while method 2
        // falls to default and returns null, as does any code above 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arrayOfObject = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", arrayOfObject);
            case 3:
                return new ScanOptions();
            case 4:
                return new ResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
