/*
 * Four private helpers that narrow a byte, short, int or long to its low 8 bits and pass that byte
 * to UnsignedByte.of. For example, fromInt(300) casts to 44, because 300 - 256 = 44.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class ByteConversions {

    @Inlined
    @SinceKotlin(version = "1.5")
    private static final byte fromByte(byte value) {
        return UnsignedByte.of(value);
    }

    @Inlined
    @SinceKotlin(version = "1.5")
    private static final byte fromShort(short value) {
        return UnsignedByte.of((byte) value);
    }

    @Inlined
    @SinceKotlin(version = "1.5")
    private static final byte fromInt(int value) {
        return UnsignedByte.of((byte) value);
    }

    @Inlined
    @SinceKotlin(version = "1.5")
    private static final byte fromLong(long value) {
        // The long is cast to int first and then to byte. Both casts keep the low bits, so the
        // result matches a direct cast to byte.
        return UnsignedByte.of((byte) (int) value);
    }

}
