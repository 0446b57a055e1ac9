/*
 * Builds, once in a static initializer that first calls zzeg.zza(), a seven-slot table from enum
 * ordinals to the switch case numbers 1 to 7.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

// Switch-case table for the ML Kit barcode enum, indexed by ordinal.
final class BarcodeEnumSwitchMap {
    /**
     * Index is an ordinal and the value is a case label. For example, ordinal 3 maps to case 1 and
     * ordinal 0 to case 6, while an unset slot would stay 0.
     */
    static final int[] ordinalMap;

    static {
        zzeg.zza();
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
