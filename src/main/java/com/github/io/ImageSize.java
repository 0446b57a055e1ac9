/*
 * Holds an image height and width as a message type built on zzeh. A shared default instance is
 * registered in the static initializer and is used to create builders. Each setter records a
 * presence bit in zzd alongside the value, and zzg answers numbered requests from the base class.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ImageSize extends zzeh implements zzfn {
    static final ImageSize DEFAULT_INSTANCE;
    // Field names are read by the message schema built in zzg.
    int zzd;
    int zze;
    int zzf;
    /**
     * Starts at 2; in zzg it becomes 0 when the first object argument is null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ImageSize imageSize = new ImageSize();
        DEFAULT_INSTANCE = imageSize;
        zzeh.zzV(ImageSize.class, imageSize);
    }

    private ImageSize() {
    }

    public static BarcodeOptionsBuilder newBuilder() {
        return (BarcodeOptionsBuilder) DEFAULT_INSTANCE.zzG();
    }

    static void setHeight(ImageSize message, int height) {
        // Bit 1 of zzd marks the height as set and bit 2 marks the width, so a message with both
        // set has zzd = 3.
        message.zzd |= 1;
        message.zze = height;
    }

    static void setWidth(ImageSize message, int width) {
        message.zzd |= 2;
        message.zzf = width;
    }

    public final int getHeight() {
        return this.zze;
    }

    public final int getWidth() {
        return this.zzf;
    }

    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        boolean z = false;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (obj == null) {
                    z = true;
                }
                this.memoizedIsInitialized = z ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImageSize();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (obj == null) {
                    z = true;
                }
                this.memoizedIsInitialized = z ? (byte) 0 : 1;
                return null;
        }
    }
}
