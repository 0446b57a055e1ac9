/*
 * Static hex helpers. Each private method checks its arguments for null and hands the string or
 * number to the matching HexFormatter parse or format call. hexToByte, hexToInt, hexToLong and
 * hexToShort pass the parsed value through a k method before returning it. Each private method has
 * a $default twin that takes a bit mask of omitted arguments, fills those in, then repeats the
 * same checks and call. Only the $default methods are callable from outside the class.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class HexConversionsKt {
    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final byte hexToByte(String str, Md0 hexFormat) {
        // Intrinsics.checkNotNullParameter throws, naming the parameter, when either argument is
        // null, so nothing is parsed after a null.
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return IC1.k(HexFormatter.parseByte(str, hexFormat));
    }

    /**
     * Bit 1 of the mask marks the format as omitted. With i = 1, hexFormat is replaced by
     * Md0.d.a(); with i = 0, the given format is kept.
     */
    static byte hexToByte$default(String str, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return IC1.k(HexFormatter.parseByte(str, hexFormat));
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @ExplicitMarker
    @eh0
    @SinceKotlin(version = "2.2")
    private static final byte[] hexToByteArray(String str, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return UByteArrayConversions.wrapBytes(HexFormatter.parseByteArray(str, hexFormat));
    }

    /**
     * Uses the same mask rule as hexToByte$default: only bit 1 is tested, and it selects the
     * default format.
     */
    static byte[] hexToByteArray$default(String str, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return UByteArrayConversions.wrapBytes(HexFormatter.parseByteArray(str, hexFormat));
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final int hexToInt(String str, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return TC1.k(HexFormatter.parseInt(str, hexFormat));
    }

    static int hexToInt$default(String str, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return TC1.k(HexFormatter.parseInt(str, hexFormat));
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final long hexToLong(String str, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return aD1.k(HexFormatter.parseLong(str, hexFormat));
    }

    static long hexToLong$default(String str, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return aD1.k(HexFormatter.parseLong(str, hexFormat));
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final short hexToShort(String str, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return sD1.k(HexFormatter.parseShort(str, hexFormat));
    }

    /**
     * Uses the same bit-1 default for the format as the other parse helpers, with the result taken
     * from sD1.k.
     */
    static short hexToShort$default(String str, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return sD1.k(HexFormatter.parseShort(str, hexFormat));
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String intToHex(int i, Md0 hexFormat) {
        // The formatting helpers check only the format, since their number arguments are
        // primitives and cannot be null.
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatInt(i, hexFormat);
    }

    /**
     * The mask is i2 because i already holds the value to format; bit 1 still stands for the
     * omitted format.
     */
    static String intToHex$default(int i, Md0 hexFormat, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatInt(i, hexFormat);
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String longToHex(long j, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatLong(j, hexFormat);
    }

    /**
     * Works like intToHex$default, but for a long: bit 1 of i picks the default format.
     */
    static String longToHex$default(long j, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatLong(j, hexFormat);
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String byteToHex(byte b, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByte(b, hexFormat);
    }

    /**
     * Bit 1 of i again selects Md0.d.a() as the format.
     */
    static String byteToHex$default(byte b, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByte(b, hexFormat);
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @ExplicitMarker
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String byteArrayToHex(byte[] bArr, int i, int i2, Md0 hexFormat) {
        // Both the array and the format are checked, and the bounds i and i2 go to
        // formatByteArrayRange as given.
        Intrinsics.checkNotNullParameter(bArr, "$v$c$kotlin-UByteArray$-$this$toHexString$0");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByteArrayRange(bArr, i, i2, hexFormat);
    }

    /**
     * The mask has one bit per optional argument, in order: 1 for the start, 2 for the end and 4
     * for the format. For example, a mask of 6 keeps the caller's start, sets the end to
     * UByteArrayConversions.getSize(bArr) and uses Md0.d.a(). A mask of 7 formats from 0 to the
     * array's size with the default format.
     */
    static String byteArrayToHex$default(byte[] bArr, int i, int i2, Md0 hexFormat, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = UByteArrayConversions.getSize(bArr);
        }
        if ((i3 & 4) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(bArr, "$v$c$kotlin-UByteArray$-$this$toHexString$0");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByteArrayRange(bArr, i, i2, hexFormat);
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String shortToHex(short s, Md0 hexFormat) {
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatShort(s, hexFormat);
    }

    /**
     * Uses the same single-bit mask as the other one-value formatters.
     */
    static String shortToHex$default(short s, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatShort(s, hexFormat);
    }

    @FormerlyExperimental(markerClass = {KQ.class})
    @ExplicitMarker
    @eh0
    @SinceKotlin(version = "2.2")
    private static final String byteArrayToHexString(byte[] bArr, Md0 hexFormat) {
        // Unlike byteArrayToHex, this takes no bounds and formats through formatByteArray.
        Intrinsics.checkNotNullParameter(bArr, "$v$c$kotlin-UByteArray$-$this$toHexString$0");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByteArray(bArr, hexFormat);
    }

    /**
     * Only bit 1 is used here, for the format, since there are no bounds to fill in.
     */
    static String byteArrayToHexString$default(byte[] bArr, Md0 hexFormat, int i, Object obj) {
        if ((i & 1) != 0) {
            hexFormat = Md0.d.a();
        }
        Intrinsics.checkNotNullParameter(bArr, "$v$c$kotlin-UByteArray$-$this$toHexString$0");
        Intrinsics.checkNotNullParameter(hexFormat, "format");
        return HexFormatter.formatByteArray(bArr, hexFormat);
    }
}
