/*
 * Subclass of L that builds its state either from an int, through b_2.B and b_2.E, or from another
 * L, through that object's A and D values. It renders itself as hex. The constants are single-bit
 * int values.
 */
package com.github.io;

import org.bouncycastle.asn1.L;
import org.bouncycastle.asn1.b_2;

public class PkiFailureInfo extends L {

    /**
     * Each constant has exactly one bit set. Several values appear twice under PRIMARY and
     * SECONDARY names, for example 16 and 128, so such pairs are the same bit.
     */
    public static final int FLAG_16_PRIMARY = 16;
    public static final int FLAG_8_PRIMARY = 8;
    public static final int FLAG_4_PRIMARY = 4;
    public static final int FLAG_8388608_PRIMARY = 8388608;
    public static final int FLAG_4194304_PRIMARY = 4194304;
    public static final int FLAG_2097152 = 2097152;
    public static final int FLAG_1048576 = 1048576;
    public static final int FLAG_524288 = 524288;
    public static final int FLAG_2_PRIMARY = 2;
    public static final int FLAG_262144 = 262144;
    public static final int FLAG_131072 = 131072;
    public static final int FLAG_65536 = 65536;
    /**
     * Integer.MIN_VALUE is 0x80000000, the sign bit.
     */
    public static final int FLAG_MIN_INT = Integer.MIN_VALUE;
    public static final int FLAG_1_PRIMARY = 1;
    public static final int FLAG_1073741824_PRIMARY = 1073741824;
    public static final int FLAG_32768_PRIMARY = 32768;
    public static final int FLAG_536870912 = 536870912;
    public static final int FLAG_128_SECONDARY = 128;
    public static final int FLAG_64_SECONDARY = 64;
    public static final int FLAG_16384_PRIMARY = 16384;
    public static final int FLAG_32_SECONDARY = 32;
    public static final int FLAG_8192 = 8192;
    public static final int FLAG_16_SECONDARY = 16;
    public static final int FLAG_8_SECONDARY = 8;
    public static final int FLAG_4_SECONDARY = 4;
    public static final int FLAG_2_SECONDARY = 2;
    public static final int FLAG_1_SECONDARY = 1;
    public static final int FLAG_512_PRIMARY = 512;
    public static final int FLAG_256_PRIMARY = 256;
    public static final int FLAG_32768_SECONDARY = 32768;
    public static final int FLAG_16384_SECONDARY = 16384;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_512_SECONDARY = 512;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_256_SECONDARY = 256;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_8388608_SECONDARY = 8388608;
    public static final int FLAG_4194304_SECONDARY = 4194304;
    public static final int FLAG_1073741824_SECONDARY = 1073741824;
    public static final int FLAG_128_PRIMARY = 128;
    public static final int FLAG_64_PRIMARY = 64;
    public static final int FLAG_32_PRIMARY = 32;

    public PkiFailureInfo(int i) {
        super(b_2.B(i), b_2.E(i));
    }

    @Override
    public String toString() {
        // Integer.toHexString gives lowercase digits with no leading zeros, so 1040 prints as
        // 0x410, and a value with the top bit set prints eight digits.
        return "PKIFailureInfo: 0x" + Integer.toHexString(F());
    }

    public PkiFailureInfo(L bitString) {
        super(bitString.A(), bitString.D());
    }

}
