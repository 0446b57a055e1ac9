/*
 * Builds a fixed seven-entry int table once, when the class loads, after first calling zzeg.zza().
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class EnumOrdinalMap {
    static final int[] ordinalMap;

    static {
        zzeg.zza();
        // Each slot gets a distinct value from 1 to 7, so no slot stays 0: slot 3 holds 1, slot 0
        // holds 6 and slot 1 holds 7.
        ordinalMap = new int[7];
        try {
            EnumOrdinalMap.ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap.ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
