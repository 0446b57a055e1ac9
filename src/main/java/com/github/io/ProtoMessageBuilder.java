/*
 * Holds a seven-slot int table filled once at class load, right after zzeg.zza() is called. Each
 * slot gets a distinct value from 1 to 7; for example, slot 3 holds 1 and slot 0 holds 6. Each
 * store sits in its own NoSuchFieldError catch.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class ProtoMessageBuilder {
    static final int[] ordinalMap;

    static {
        zzeg.zza();
        int[] ordinals = new int[7];
        ordinalMap = ordinals;
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
