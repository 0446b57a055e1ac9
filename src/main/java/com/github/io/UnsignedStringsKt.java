/*
 * Formats unsigned values held in signed primitives as text in a given radix, and parses text back
 * into unsigned values. Each parse comes in a nullable form, which returns null on bad input, and
 * a throwing form that wraps it. The byte and short parsers reuse the 32-bit parser and then
 * range-check its result. The 32-bit and 64-bit parsers do the digit work themselves, with the
 * same sign handling and overflow checks.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.UInt;
import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.KotlinNothingValueException;

public final class UnsignedStringsKt {
    @NotNull
    @SinceKotlin(version = "1.5")
    public static final String toULongString(long value, int radix) {
        // The signed long goes to UnsignedKt.ulongToString unchanged, with the radix taken from
        // what CharsKt.checkRadix returns.
        return UnsignedKt.ulongToString(value, CharsKt.checkRadix(radix));
    }

    @NotNull
    @SinceKotlin(version = "1.5")
    public static final String toUByteString(byte value, int radix) {
        // Masking with 0xff reads the byte as unsigned: byte -1 becomes 255, which is "ff" in
        // radix 16.
        String num = Integer.toString(value & 0xff, CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return num;
    }

    @NotNull
    @SinceKotlin(version = "1.5")
    public static final String toUIntString(int value, int radix) {
        // Widening with 0xffffffffL keeps the int's bits in a non-negative long, so -1 becomes
        // 4294967295 before formatting.
        return UnsignedKt.ulongToString(value & 0xffffffffL, CharsKt.checkRadix(radix));
    }

    @NotNull
    @SinceKotlin(version = "1.5")
    public static final String toUShortString(short value, int radix) {
        // Masking with 0xffff maps short -1 to 65535.
        String num = Integer.toString(value & 0xffff, CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return num;
    }

    @SinceKotlin(version = "1.5")
    public static final byte parseUByte(@NotNull String str) {
        // checkNotNullParameter throws on a null str, reporting it under the name "<this>".
        Intrinsics.checkNotNullParameter(str, "<this>");
        UByte parseUByteOrNull = parseUByteOrNull(str);
        UByte it = parseUByteOrNull;
        if (parseUByteOrNull != null) {
            return it.C0();
        }
        // If numberFormatError returns, the KotlinNothingValueException below is thrown, so bad
        // input never yields a value; every other throwing parser here follows the same pattern.
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    public static final byte parseUByteRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UByte parseUByteOrNullRadix = parseUByteOrNullRadix(str, radix);
        UByte it = parseUByteOrNullRadix;
        if (parseUByteOrNullRadix != null) {
            return it.C0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UByte parseUByteOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUByteOrNullRadix(str, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UByte parseUByteOrNullRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNullRadix = parseUIntOrNullRadix(str, radix);
        UInt it = parseUIntOrNullRadix;
        if (parseUIntOrNullRadix == null) {
            return null;
        }
        int value = it.H0();
        // Values above 255 are rejected, so "256" gives null even though it parses as a UInt.
        if (Integer.compareUnsigned(value, UInt.k(255)) > 0) {
            return null;
        }
        return UByte.b(UByte.k((byte) value));
    }

    @SinceKotlin(version = "1.5")
    public static final int parseUInt(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNull = parseUIntOrNull(str);
        if (parseUIntOrNull != null) {
            return parseUIntOrNull.H0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    public static final int parseUIntRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNullRadix = parseUIntOrNullRadix(str, radix);
        if (parseUIntOrNullRadix != null) {
            return parseUIntOrNullRadix.H0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UInt parseUIntOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUIntOrNullRadix(str, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UInt parseUIntOrNullRadix(@NotNull String str, int radix) {
        int start;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        int result = 0;
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // a leading character below '0' is only allowed as a '+' sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            // Example: "+42" skips the sign and parses 42, while "+" alone and "-1" both give
            // null; an empty string was already rejected above.
            start = 1;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        int uradix = UInt.k(radix);
        // A fixed first limit. Only once result passes it is the exact radix-specific limit
        // computed, and passing that second limit rejects the input.
        int limit = 119304647;
        int index = start;
        while (index < length) {
            // A negative result from CharsKt.digitOf rejects the whole string; there is no partial
            // parse.
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                // This is the largest value that can be multiplied by the radix within 32 unsigned
                // bits: for radix 10 it is 4294967295 / 10 = 429496729.
                limit = Integer.divideUnsigned(-1, uradix);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // Because result is at most the limit, the product cannot wrap; only adding the digit
            // can, and the check below catches that.
            int multiplied = UInt.k(result * uradix);
            // Example: "4294967296" reaches 429496729 after nine digits, which equals the
            // recomputed limit and passes. Then 4294967290 + 6 wraps to 0, which is below the
            // product, so the input gives null.
            result = UInt.k(UInt.k(digit) + multiplied);
            // overflow check
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
            index++;
        }
        // Only input made entirely of radix digits, after an optional '+', and within 32 unsigned
        // bits reaches this point.
        return UInt.b(result);
    }

    @SinceKotlin(version = "1.5")
    public static final long parseULong(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ULong parseULongOrNull = parseULongOrNull(str);
        if (parseULongOrNull != null) {
            return parseULongOrNull.H0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    public static final long parseULongRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ULong parseULongOrNullRadix = parseULongOrNullRadix(str, radix);
        if (parseULongOrNullRadix != null) {
            return parseULongOrNullRadix.H0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final ULong parseULongOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseULongOrNullRadix(str, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final ULong parseULongOrNullRadix(@NotNull String str, int radix) {
        int start;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        long result = 0;
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // a leading character below '0' is only allowed as a '+' sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                return null;
            }
            start = 1;
        } else {
            start = 0;
        }
        long uradix = ULong.k((long) radix);
        long limit = 512409557603043100L;
        while (start < length) {
            int digit = CharsKt.digitOf(str.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                // Uses the same scheme as the 32-bit parser with 64-bit limits; for radix 10 the
                // recomputed limit is 18446744073709551615 / 10 = 1844674407370955161.
                limit = Long.divideUnsigned(-1L, uradix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long multiplied = ULong.k(result * uradix);
            // The digit is widened through a 32-bit mask, so it is added as a non-negative long.
            result = ULong.k(ULong.k(((long) UInt.k(digit)) & 4294967295L) + multiplied);
            // overflow check
            if (Long.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
            start++;
        }
        return ULong.b(result);
    }

    @SinceKotlin(version = "1.5")
    public static final short parseUShort(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UShort parseUShortOrNull = parseUShortOrNull(str);
        UShort it = parseUShortOrNull;
        if (parseUShortOrNull != null) {
            return it.C0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    public static final short parseUShortRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UShort parseUShortOrNullRadix = parseUShortOrNullRadix(str, radix);
        UShort it = parseUShortOrNullRadix;
        if (parseUShortOrNullRadix != null) {
            return it.C0();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UShort parseUShortOrNull(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUShortOrNullRadix(str, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    public static final UShort parseUShortOrNullRadix(@NotNull String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UInt parseUIntOrNullRadix = parseUIntOrNullRadix(str, radix);
        UInt it = parseUIntOrNullRadix;
        if (parseUIntOrNullRadix == null) {
            return null;
        }
        int value = it.H0();
        // Values above 65535, such as "65536", give null.
        if (Integer.compareUnsigned(value, UInt.k(65535)) > 0) {
            return null;
        }
        return UShort.b(UShort.k((short) value));
    }
}
