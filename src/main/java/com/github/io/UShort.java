/*
 * Represents an unsigned 16-bit integer stored in a Java short, so the bit pattern 0xFFFF means
 * 65535 rather than -1. Nearly every operation is a static method on the raw short. It widens
 * operands with & 0xffff (or & 0xff for bytes and & 0xffffL for longs) and then uses the unsigned
 * methods of Integer and Long, so signed Java arithmetic never sees a negative value. Instances
 * are made only by box, and equals, hashCode, toString and compareTo forward to the static forms
 * using the held short.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

@ValueClass
@SinceKotlin(version = "1.5")
public final class UShort implements Comparable {

    public static final short MIN_VALUE = 0;

    /**
     * Stored as the signed bit pattern -1, which reads as 65535 once masked.
     */
    public static final short MAX_VALUE = -1;

    public static final int SIZE_BYTES = 2;

    public static final int SIZE_BITS = 16;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Raw bits: as read through getData the value is signed, and it must be masked with 0xffff
     * before it is used as a number.
     */
    private final short data;

    @InternalApi
    @ExperimentalFunctionApi
    private UShort(short data) {
        this.data = data;
    }

    @InlineOnly
    private static final int divUByte(short value, byte other) {
        // Unsigned division of the widened values; for example, raw -2 (65534) / 2 gives 32767,
        // where signed division would give -1. A zero divisor throws ArithmeticException.
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static final long divULong(short value, long other) {
        return Long.divideUnsigned(ULong.constructorImpl(value & 0xffffL), other);
    }

    @InlineOnly
    private static final short toUShort(short value) {
        return value;
    }

    @InlineOnly
    private static final int divUInt(short value, int other) {
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), other);
    }

    @InlineOnly
    private static final int divUShort(short value, short other) {
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff));
    }

    @InternalApi
    public static void markInitialized() {
    }

    @InlineOnly
    private static final short xor(short value, short other) {
        // Bitwise operations act on the raw bits and stay 16 bits wide, so no masking is needed.
        return constructorImpl((short) (value ^ other));
    }

    public static int hashCodeImpl(short value) {
        // Hashes the signed value, so 65535 hashes to -1; equal bit patterns still give equal
        // hashes.
        return value;
    }

    @InlineOnly
    private static final short inc(short value) {
        // Increment wraps at 16 bits: 65535 becomes 0 after the short cast.
        return constructorImpl((short) (value + 1));
    }

    @InlineOnly
    private static final short inv(short value) {
        return constructorImpl((short) ~value);
    }

    @InlineOnly
    private static final int minusUByte(short value, byte other) {
        // Subtraction widens to 32 bits first, so the result is an unsigned int that wraps at 32
        // bits, not at 16.
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) - UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static final long minusULong(short value, long other) {
        return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffL) - other);
    }

    @InlineOnly
    private static final int minusUInt(short value, int other) {
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) - other);
    }

    @InlineOnly
    private static final int minusUShort(short value, short other) {
        // For example, 1 - 2 gives the int -1, which is the unsigned int 4294967295.
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) - UInt.constructorImpl(other & 0xffff));
    }

    @InlineOnly
    private static final byte modUByte(short value, byte other) {
        // The remainder is smaller than a divisor of at most 255, so narrowing it to a byte loses
        // nothing.
        return UByte.constructorImpl((byte) Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xff)));
    }

    @InlineOnly
    private static final long modULong(short value, long other) {
        return Long.remainderUnsigned(ULong.constructorImpl(value & 0xffffL), other);
    }

    @InlineOnly
    private static final int modUInt(short value, int other) {
        return Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), other);
    }

    @InlineOnly
    private static final short modUShort(short value, short other) {
        // The remainder is below a divisor of at most 65535, so the short cast keeps its full
        // value.
        return constructorImpl((short) Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff)));
    }

    @InlineOnly
    private static final short or(short value, short other) {
        return constructorImpl((short) (value | other));
    }

    @InlineOnly
    private static final int plusUByte(short value, byte other) {
        // Addition also widens, so 65535 + 1 yields 65536 instead of wrapping to 0.
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) + UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static final long plusULong(short value, long other) {
        // Adds in 64 bits, and overflow wraps modulo 2^64.
        return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffL) + other);
    }

    @InlineOnly
    private static final int plusUInt(short value, int other) {
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) + other);
    }

    @InlineOnly
    private static final int plusUShort(short value, short other) {
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) + UInt.constructorImpl(other & 0xffff));
    }

    @InlineOnly
    private static final short and(short value, short other) {
        return constructorImpl((short) (value & other));
    }

    @InlineOnly
    private static final UIntRange rangeTo(short value, short other) {
        // Ranges over the widened values, so a bound such as 65535 is not mistaken for -1.
        return new UIntRange(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff), null);
    }

    public static final UShort box(short value) {
        // The only path that allocates an instance; the private constructor stores the bits
        // unchanged.
        return new UShort(value);
    }

    @FormerlyExperimental(markerClass = ExperimentalMarker.class)
    @InlineOnly
    @SinceKotlin(version = "1.9")
    private static final UIntRange rangeUntil(short value, short other) {
        return UnsignedRanges.until(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff));
    }

    @InlineOnly
    private static final int compareToUByte(short value, byte other) {
        // Both masked operands are non-negative ints, so a plain signed compare gives the unsigned
        // order.
        return Intrinsics.compare(value & 0xffff, other & 0xff);
    }

    @InlineOnly
    private static final int remUByte(short value, byte other) {
        return Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static final int compareToULong(short value, long other) {
        // Long.compareUnsigned treats other as unsigned, so a long with its top bit set ranks
        // above every UShort.
        return Long.compareUnsigned(ULong.constructorImpl(value & 0xffffL), other);
    }

    @InlineOnly
    private static final long remULong(short value, long other) {
        return Long.remainderUnsigned(ULong.constructorImpl(value & 0xffffL), other);
    }

    @InlineOnly
    private static final int compareToUInt(short value, int other) {
        return Integer.compareUnsigned(UInt.constructorImpl(value & 0xffff), other);
    }

    @InlineOnly
    private static final int remUInt(short value, int other) {
        return Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), other);
    }

    @InlineOnly
    private int compareToUShort(short other) {
        return Intrinsics.compare(getData() & 0xffff, other & 0xffff);
    }

    @InlineOnly
    private static final int remUShort(short value, short other) {
        return Integer.remainderUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff));
    }

    @InlineOnly
    private static final int timesUByte(short value, byte other) {
        // Multiplication widens first, and the int result is read as unsigned.
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) * UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static int compareUShort(short value, short other) {
        return Intrinsics.compare(value & 0xffff, other & 0xffff);
    }

    @InlineOnly
    private static final long timesULong(short value, long other) {
        // Multiplies in 64 bits, wrapping modulo 2^64 on overflow.
        return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffL) * other);
    }

    @InternalApi
    @ExperimentalFunctionApi
    public static short constructorImpl(short data) {
        // Identity: every 16-bit pattern is a valid value, so no check is done.
        return data;
    }

    @InlineOnly
    private static final int timesUInt(short value, int other) {
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) * other);
    }

    @InlineOnly
    private static final short dec(short value) {
        // Decrement wraps too: 0 becomes 65535.
        return constructorImpl((short) (value - 1));
    }

    @InlineOnly
    private static final int floorDivUByte(short value, byte other) {
        // For unsigned operands, floor division equals plain division, so this matches divUByte.
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xff));
    }

    @InlineOnly
    private static final int timesUShort(short value, short other) {
        // The largest product, 65535 * 65535 = 4294836225, fits in 32 unsigned bits, so this
        // multiplication cannot overflow.
        return UInt.constructorImpl(UInt.constructorImpl(value & 0xffff) * UInt.constructorImpl(other & 0xffff));
    }

    @InlineOnly
    private static final byte toByte(short value) {
        // Keeps only the low 8 bits; for example, 65535 becomes (byte) -1.
        return (byte) value;
    }

    @InlineOnly
    private static final long floorDivULong(short value, long other) {
        return Long.divideUnsigned(ULong.constructorImpl(value & 0xffffL), other);
    }

    @InlineOnly
    private static final double toDouble(short value) {
        // The masked int in the range 0..65535 is what gets converted, so large values stay
        // positive.
        return UDoubleConversions.toDouble(value & 0xffff);
    }

    @InlineOnly
    private static final float toFloat(short value) {
        // Every value up to 65535 is exactly representable as a float, so the narrowing loses
        // nothing.
        return (float) UDoubleConversions.toDouble(value & 0xffff);
    }

    @InlineOnly
    private static final int toInt(short value) {
        // Zero-extends, so raw -1 becomes 65535.
        return value & 0xffff;
    }

    @InlineOnly
    private static final long toLong(short value) {
        return value & 0xffffL;
    }

    @InlineOnly
    private static final int floorDivUInt(short value, int other) {
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), other);
    }

    @InlineOnly
    private static final short toShort(short value) {
        return value;
    }

    @InlineOnly
    private static final int floorDivUShort(short value, short other) {
        return Integer.divideUnsigned(UInt.constructorImpl(value & 0xffff), UInt.constructorImpl(other & 0xffff));
    }

    @NotNull
    public static String toStringImpl(short value) {
        // Prints the unsigned value; raw -1 gives "65535".
        return String.valueOf(value & 0xffff);
    }

    public static boolean equalsImpl(short value, Object other) {
        // Only UShort boxes can be equal; a Short or an Integer holding the same number is not.
        if (!(other instanceof UShort)) {
            return false;
        }
        return value == ((UShort) other).getData();
    }

    @InlineOnly
    private static final byte toUByte(short value) {
        return UByte.constructorImpl((byte) value);
    }

    @InlineOnly
    private static final int toUInt(short value) {
        return UInt.constructorImpl(value & 0xffff);
    }

    public static final boolean isEqualTo(short value, short other) {
        return value == other;
    }

    @InlineOnly
    private static final long toULong(short value) {
        return ULong.constructorImpl(value & 0xffffL);
    }

    public final short getData() {
        return this.data;
    }

    @Override
    public int compareTo(Object object) {
        // Throws ClassCastException for an argument that is not a UShort; ordering masks both
        // sides, so 65535 sorts above 1.
        short other = ((UShort) object).getData();
        return Intrinsics.compare(getData() & 0xffff, other & 0xffff);
    }

    @Override
    public boolean equals(Object object) {
        return equalsImpl(this.data, object);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.data);
    }

    public static final class Companion {

        public Companion(ConstructorMarker marker) {
            // The marker argument is ignored; this constructor only forwards to the private one.
            this();
        }

        private Companion() {
        }
    }
}
