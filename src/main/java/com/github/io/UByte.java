/*
 * Wraps one byte and treats its eight bits as an unsigned value from 0 to 255. The arithmetic,
 * comparison and conversion helpers mask with 255 (or 65535 for shorts) before widening, so a
 * stored byte of -1 acts as 255. Bitwise and increment or decrement helpers work on the raw bits
 * and pass the result through wrap. Instances are made only through fromByte, and equals, hashCode
 * and toString delegate to static helpers that take the raw byte.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

@TypeMarker3
@SinceKotlin(version = "1.5")
public final class UByte implements Comparable {

    /**
     * -1 has all eight bits set, which the masking reads as 255, the largest value.
     */
    public static final byte MAX_VALUE = -1;
    public static final byte MIN_VALUE = 0;
    public static final int SIZE_BITS = 8;
    public static final int SIZE_BYTES = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the raw signed bits; mask with 255 after getData to get the unsigned value.
     */
    private final byte data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @ExperimentalUnsignedTypes
    @ExperimentalFunctionApi
    private UByte(byte v) {
        this.data = v;
    }

    @InlineOnly
    private static final int divideBytes(byte value, byte other) {
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static final long divideByLong(byte value, long other) {
        return Long.divideUnsigned(ULongConversions.wrap((long) (value & 255)), other);
    }

    @InlineOnly
    private static final short toShortUnsigned(byte value) {
        return UShort.constructorImpl((short) ((value & 255) & 65535));
    }

    @InlineOnly
    private static final int divideByInt(byte value, int other) {
        // Only the byte is masked here. The int divisor is passed as is, and divideUnsigned reads
        // it as unsigned, so a negative int acts as a value above 2^31.
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), other);
    }

    @InlineOnly
    private static final int divideByShort(byte value, short other) {
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 65535));
    }

    @ExperimentalUnsignedTypes
    public static void init() {
    }

    @InlineOnly
    private static final byte xorBytes(byte value, byte other) {
        // Bitwise operations leave the low eight bits the same whether or not the operands are
        // sign-extended, so no masking is needed before casting back.
        return wrap((byte) (value ^ other));
    }

    /**
     * Returns the signed byte itself, so -1 hashes to -1; equal instances hold equal bytes, which
     * keeps this consistent with equals.
     */
    public static int hashOf(byte obj) {
        return obj;
    }

    @InlineOnly
    private static final byte increment(byte value) {
        // Byte arithmetic wraps at 8 bits: a stored -1 (255) plus one casts back to 0.
        return wrap((byte) (value + 1));
    }

    @InlineOnly
    private static final byte invert(byte value) {
        return wrap((byte) (~value));
    }

    @InlineOnly
    private static final int subtractBytes(byte value, byte other) {
        // Unlike increment, the difference is taken between int operands and not cast back to
        // byte, so it is not cut down to 8 bits.
        return UnsignedInt.value(UnsignedInt.value(value & 255) - UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static final long subtractLong(byte value, long other) {
        return ULongConversions.wrap(ULongConversions.wrap((long) (value & 255)) - other);
    }

    @InlineOnly
    private static final int subtractInt(byte value, int other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) - other);
    }

    @InlineOnly
    private static final int subtractShort(byte value, short other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) - UnsignedInt.value(other & 65535));
    }

    @InlineOnly
    private static final byte remainderBytes(byte value, byte other) {
        return wrap((byte) Integer.remainderUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 255)));
    }

    @InlineOnly
    private static final long remainderLong(byte value, long other) {
        return Long.remainderUnsigned(ULongConversions.wrap((long) (value & 255)), other);
    }

    @InlineOnly
    private static final int remainderInt(byte value, int other) {
        return Integer.remainderUnsigned(UnsignedInt.value(value & 255), other);
    }

    @InlineOnly
    private static final short remainderShort(byte value, short other) {
        return UShort.constructorImpl((short) Integer.remainderUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 65535)));
    }

    @InlineOnly
    private static final byte orBytes(byte value, byte other) {
        return wrap((byte) (value | other));
    }

    @InlineOnly
    private static final int addBytes(byte value, byte other) {
        // The sum is formed from int operands and not cast back to byte, so it can go past 255
        // instead of wrapping as increment does.
        return UnsignedInt.value(UnsignedInt.value(value & 255) + UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static final long addLong(byte value, long other) {
        return ULongConversions.wrap(ULongConversions.wrap((long) (value & 255)) + other);
    }

    @InlineOnly
    private static final int addInt(byte value, int other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) + other);
    }

    @InlineOnly
    private static final int addShort(byte value, short other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) + UnsignedInt.value(other & 65535));
    }

    @InlineOnly
    private static final byte andBytes(byte value, byte other) {
        return wrap((byte) (value & other));
    }

    @InlineOnly
    private static final UByteRange rangeTo(byte v1, byte v2) {
        // Both endpoints are masked before the range is built, so negative signed bytes act as
        // high endpoints.
        return new UByteRange(UnsignedInt.value(v1 & 255), UnsignedInt.value(v2 & 255), null);
    }

    public static final UByte fromByte(byte v) {
        // This is the only way to create an instance, since the constructor is private. Each call
        // allocates a new object, so compare instances with equals, not ==.
        return new UByte(v);
    }

    @OptInRequirement(markerClass = {ExperimentalMarker.class})
    @InlineOnly
    @SinceKotlin(version = "1.9")
    private static final UByteRange until(byte value, byte to) {
        return UIntRanges.until(UnsignedInt.value(value & 255), UnsignedInt.value(to & 255));
    }

    @InlineOnly
    private int compareData(byte other) {
        // Compares the masked values, so comparing a stored 1 with -1 reports less, because -1
        // counts as 255.
        return Intrinsics.compare(getData() & 255, 255 & other);
    }

    @InlineOnly
    private static final int remainderBytesAsInt(byte value, byte other) {
        return Integer.remainderUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static int compareBytes(byte thiz, byte other) {
        return Intrinsics.compare(thiz & 255, 255 & other);
    }

    @InlineOnly
    private static final long remainderLongValue(byte value, long other) {
        return Long.remainderUnsigned(ULongConversions.wrap((long) (value & 255)), other);
    }

    @InlineOnly
    private static final int compareLong(byte value, long other) {
        // The long is compared as unsigned, so a negative long counts as larger than 2^63.
        return Long.compareUnsigned(ULongConversions.wrap((long) (value & 255)), other);
    }

    @InlineOnly
    private static final int remainderIntValue(byte value, int other) {
        return Integer.remainderUnsigned(UnsignedInt.value(value & 255), other);
    }

    @InlineOnly
    private static final int compareInt(byte value, int other) {
        return Integer.compareUnsigned(UnsignedInt.value(value & 255), other);
    }

    @InlineOnly
    private static final int remainderShortValue(byte value, short other) {
        return Integer.remainderUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 65535));
    }

    @InlineOnly
    private static final int multiplyBytes(byte value, byte other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) * UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static final int compareShort(byte value, short other) {
        // Both sides are masked, so a short of -1 counts as 65535.
        return Intrinsics.compare(value & 255, other & 65535);
    }

    @InlineOnly
    private static final long multiplyLong(byte value, long other) {
        return ULongConversions.wrap(ULongConversions.wrap((long) (value & 255)) * other);
    }

    @ExperimentalUnsignedTypes
    @ExperimentalFunctionApi
    public static byte wrap(byte v) {
        // Identity on the byte. The bitwise and increment/decrement helpers route their results
        // through it, while toByte and toByteValue return the raw value directly.
        return v;
    }

    @InlineOnly
    private static final int multiplyInt(byte value, int other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) * other);
    }

    @InlineOnly
    private static final byte decrement(byte value) {
        return wrap((byte) (value - 1));
    }

    @InlineOnly
    private static final int divideBytesValue(byte value, byte other) {
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 255));
    }

    @InlineOnly
    private static final int multiplyShort(byte value, short other) {
        return UnsignedInt.value(UnsignedInt.value(value & 255) * UnsignedInt.value(other & 65535));
    }

    @InlineOnly
    private static final byte toByte(byte value) {
        return value;
    }

    @InlineOnly
    private static final long divideLongValue(byte value, long other) {
        return Long.divideUnsigned(ULongConversions.wrap((long) (value & 255)), other);
    }

    @InlineOnly
    private static final double toDouble(byte value) {
        // Masking happens before the conversion, so a stored -56 is converted from 200.
        return NumberConversions.toDouble(value & 255);
    }

    @InlineOnly
    private static final float toFloat(byte value) {
        return (float) NumberConversions.toDouble(value & 255);
    }

    @InlineOnly
    private static final int toInt(byte value) {
        // Masking widens without sign extension: byte -56 gives 200, not -56.
        return value & 255;
    }

    @InlineOnly
    private static final long toLongUnsigned(byte value) {
        return (long) (value & 255);
    }

    @InlineOnly
    private static final int divideByIntValue(byte value, int other) {
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), other);
    }

    @InlineOnly
    private static final short toShort(byte value) {
        // Same masking as toInt, so byte -56 becomes the short 200.
        return (short) (value & 255);
    }

    @InlineOnly
    private static final int divideByShortValue(byte value, short other) {
        return Integer.divideUnsigned(UnsignedInt.value(value & 255), UnsignedInt.value(other & 65535));
    }

    @NotNull
    public static String toStringOf(byte obj) {
        // Prints the masked value, so byte -1 prints as "255".
        return String.valueOf(obj & 255);
    }

    public static boolean equalsObject(byte obj, Object other) {
        // Requires a UByte argument, so a boxed Byte or Integer holding the same value is never
        // equal. Comparing raw bytes gives the same answer as comparing the unsigned values.
        return (other instanceof UByte) && obj == ((UByte) other).getData();
    }

    @InlineOnly
    private static final byte toByteValue(byte value) {
        return value;
    }

    @InlineOnly
    private static final int toIntValue(byte value) {
        return UnsignedInt.value(value & 255);
    }

    public static final boolean equalsBytes(byte thiz, byte other) {
        return thiz == other;
    }

    @InlineOnly
    private static final long toLongRaw(byte value) {
        return ULongConversions.wrap((long) (value & 255));
    }

    public final byte getData() {
        return this.data;
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a type check, so a non-UByte argument throws ClassCastException and null
        // throws NullPointerException.
        byte other = ((UByte) o).getData();
        return Intrinsics.compare(getData() & 255, other & 255);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsObject(this.data, obj);
    }

    @Override
    public int hashCode() {
        return hashOf(this.data);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringOf(this.data);
    }
}
