/*
 * Models a 32-bit unsigned integer by keeping its raw bits in a plain int and reading them as
 * unsigned. The static helpers work on raw ints. They widen byte and short operands with masks and
 * mix with longs through 0xFFFFFFFF-masked widening. They then use the JDK's unsigned divide,
 * remainder and compare methods, while add, subtract and multiply simply wrap modulo 2^32. box
 * wraps a raw value in an instance whose equals, hashCode and toString delegate to the static
 * value methods.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

@TypeMarker3
@SinceKotlin(version = "1.5")
public final class UnsignedInt implements Comparable {
   private final int data;
   public static final int SIZE_BYTES = 4;
   public static final int SIZE_BITS = 32;
   public static final int MIN_VALUE = 0;
   /**
    * All 32 bits are set, which read as unsigned is 4294967295, the largest value.
    */
   public static final int MAX_VALUE = -1;
   @NotNullable
   public static final Companion Companion = new Companion((UtilityHolder11)null);

   @InlineOnly
   private static final int divideByByte(int other, byte divisor) {
      // The byte is widened with & 255 so it counts as 0..255; for example, divideByByte(510,
      // (byte) -1) divides by 255 and gives 2.
      return Integer.divideUnsigned(other, of(divisor & 255));
   }

   @InlineOnly
   private static final long divideByLong(int other, long divisor) {
      // Masking with 0xFFFFFFFF turns the int into its unsigned long value before dividing, so -1
      // becomes 4294967295.
      return Long.divideUnsigned(ULongConversions.of((long)other & 4294967295L), divisor);
   }

   @InlineOnly
   private static final int toUInt(int other) {
      return other;
   }

   @InlineOnly
   private static final int divideByInt(int other, int divisor) {
      // Unsigned division: divideByInt(-2, 2) treats -2 as 4294967294 and returns 2147483647.
      return Integer.divideUnsigned(other, divisor);
   }

   @InlineOnly
   private static final long toULong(int other) {
      return ULongConversions.of((long)other & 4294967295L);
   }

   @InlineOnly
   private static final int divideByShort(int other, short divisor) {
      // & 0xFFFF maps the short into 0..65535 before dividing.
      return Integer.divideUnsigned(other, of(divisor & '\uffff'));
   }

   @PublishedMarker
   public static void doNothing() {
   }

   @InlineOnly
   private static final short toUShort(int other) {
      // Keeps only the low 16 bits of the value.
      return UnsignedShort.of((short)other);
   }

   /**
    * The raw bits serve directly as the hash, matching equalsValue, which also compares raw bits.
    */
   public static int hashCodeOf(int value) {
      return value;
   }

   @InlineOnly
   private static final int inc(int a) {
      // Wraps around: inc(-1), the maximum, gives 0.
      return of(a + 1);
   }

   @PublishedMarker
   @ExperimentalFunctionApi
   private UnsignedInt(int data) {
      this.data = data;
   }

   @PublishedMarker
   @ExperimentalFunctionApi
   public static int of(int v) {
      // Identity on the raw bits: the bits are reinterpreted, never converted.
      return v;
   }

   public final int getData() {
      return data;
   }

   @InlineOnly
   private static final int inv(int a) {
      return of(~a);
   }

   @Override
   public int compareTo(Object other) {
      // Casting other means a non-UnsignedInt argument throws ClassCastException; the ordering
      // itself comes from UnsignedOps.compare on both raw values.
      return UnsignedOps.compare(this.data, ((UnsignedInt)other).getData());
   }

   @InlineOnly
   private static final int minusByte(int other, byte operand) {
      // Subtraction wraps below zero: minusByte(0, (byte) 1) yields -1, read as 4294967295.
      return of(other - of(operand & 255));
   }

   @InlineOnly
   private static final int xor(int other, int operand) {
      return of(other ^ operand);
   }

   @InlineOnly
   private static final long minusLong(int other, long operand) {
      // The int is widened without sign extension, then the long subtraction wraps modulo 2^64.
      return ULongConversions.of(ULongConversions.of((long)other & 4294967295L) - operand);
   }

   @InlineOnly
   private static final int minus(int other, int operand) {
      return of(other - operand);
   }

   @InlineOnly
   private static final int minusShort(int other, short operand) {
      return of(other - of(operand & '\uffff'));
   }

   @InlineOnly
   private static final byte remToByte(int other, byte operand) {
      // The divisor is at most 255, so the remainder fits in the low 8 bits that the byte cast
      // keeps.
      return UnsignedByte.of((byte)Integer.remainderUnsigned(other, of(operand & 255)));
   }

   @InlineOnly
   private static final long remToLong(int other, long operand) {
      return Long.remainderUnsigned(ULongConversions.of((long)other & 4294967295L), operand);
   }

   @InlineOnly
   private static final int remToInt(int other, int operand) {
      return Integer.remainderUnsigned(other, operand);
   }

   @InlineOnly
   private static final short remToShort(int other, short operand) {
      // The divisor is at most 65535, so the remainder fits in 16 bits and narrowing to short
      // loses nothing.
      return UnsignedShort.of((short)Integer.remainderUnsigned(other, of(operand & '\uffff')));
   }

   @InlineOnly
   private static final int or(int other, int operand) {
      return of(other | operand);
   }

   @InlineOnly
   private static final int plusByte(int other, byte operand) {
      return of(other + of(operand & 255));
   }

   @InlineOnly
   private static final long plusLong(int other, long operand) {
      return ULongConversions.of(ULongConversions.of((long)other & 4294967295L) + operand);
   }

   @InlineOnly
   private static final int plus(int other, int operand) {
      return of(other + operand);
   }

   @InlineOnly
   private static final int plusShort(int other, short operand) {
      return of(other + of(operand & '\uffff'));
   }

   @InlineOnly
   private static final int and(int other, int operand) {
      return of(other & operand);
   }

   @InlineOnly
   private static final UnsignedIntRange rangeTo(int other, int operand) {
      // Builds a range from the two raw endpoints, passing a null marker to the range constructor.
      return new UnsignedIntRange(other, operand, (UtilityHolder11)null);
   }

   public static final UnsignedInt box(int v) {
      // Allocates a new instance on every call; this is the only path in this class to the private
      // constructor.
      return new UnsignedInt(v);
   }

   @OptInMarker(
      markerClass = {ExperimentalMarker.class}
   )
   @InlineOnly
   @SinceKotlin(version = "1.9")
   private static final UnsignedIntRange until(int other, int operand) {
      return UnsignedRanges.until(other, operand);
   }

   @InlineOnly
   private static final int compareToByte(int other, byte operand) {
      // Compares as unsigned, so compareToByte(-1, (byte) 1) is positive: 4294967295 versus 1.
      return Integer.compareUnsigned(other, of(operand & 255));
   }

   @InlineOnly
   private static final int remByte(int other, byte operand) {
      return Integer.remainderUnsigned(other, of(operand & 255));
   }

   @InlineOnly
   private static final int compareToLong(int other, long operand) {
      return Long.compareUnsigned(ULongConversions.of((long)other & 4294967295L), operand);
   }

   @InlineOnly
   private static final long remLong(int other, long operand) {
      return Long.remainderUnsigned(ULongConversions.of((long)other & 4294967295L), operand);
   }

   @InlineOnly
   private int compareToInt(int other) {
      // Instance form that compares this object's stored bits against a raw int.
      return UnsignedOps.compare(this.data, other);
   }

   @InlineOnly
   private static final int signedCompare(int value, int other) {
      return UnsignedOps.signedCompare(value, other);
   }

   @InlineOnly
   private static int compareUnsigned(int value, int other) {
      return UnsignedOps.compare(value, other);
   }

   @InlineOnly
   private static final int remByShort(int other, short operand) {
      return Integer.remainderUnsigned(other, of(operand & '\uffff'));
   }

   @InlineOnly
   private static final int shl(int other, int bitCount) {
      // Java uses only the low five bits of bitCount, so shl(1, 33) equals shl(1, 1), which is 2.
      return of(other << bitCount);
   }

   @InlineOnly
   private static final int compareToShort(int other, short operand) {
      return Integer.compareUnsigned(other, of(operand & '\uffff'));
   }

   @InlineOnly
   private static final int ushr(int other, int bitCount) {
      // A logical shift fills with zeros, so ushr(-1, 28) is 15 rather than -1.
      return of(other >>> bitCount);
   }

   @InlineOnly
   private static final int timesByte(int other, byte operand) {
      return of(other * of(operand & 255));
   }

   @InlineOnly
   private static final int dec(int a) {
      // Wraps around: dec(0) gives -1, the maximum unsigned value.
      return of(a - 1);
   }

   @InlineOnly
   private static final int divByByte(int other, byte operand) {
      return Integer.divideUnsigned(other, of(operand & 255));
   }

   @InlineOnly
   private static final long timesLong(int other, long operand) {
      return ULongConversions.of(ULongConversions.of((long)other & 4294967295L) * operand);
   }

   @InlineOnly
   private static final int times(int other, int operand) {
      return of(other * operand);
   }

   @InlineOnly
   private static final long divLong(int other, long operand) {
      return Long.divideUnsigned(ULongConversions.of((long)other & 4294967295L), operand);
   }

   @InlineOnly
   private static final int timesShort(int other, short operand) {
      return of(other * of(operand & '\uffff'));
   }

   @InlineOnly
   private static final byte toByte(int other) {
      // Keeps only the low 8 bits.
      return (byte)other;
   }

   @InlineOnly
   private static final double toDouble(int other) {
      return UnsignedOps.toDouble(other);
   }

   @InlineOnly
   private static final float toFloat(int other) {
      return (float)UnsignedOps.toDouble(other);
   }

   @InlineOnly
   private static final int floorCompare(int other, int operand) {
      return UnsignedOps.floorCompare(other, operand);
   }

   @InlineOnly
   private static final int toInt(int other) {
      // Reinterprets without conversion, so unsigned values above 2147483647 come out negative.
      return other;
   }

   @InlineOnly
   private static final int divByShort(int other, short operand) {
      return Integer.divideUnsigned(other, of(operand & '\uffff'));
   }

   @InlineOnly
   private static final long toLong(int other) {
      // The mask keeps the result non-negative: toLong(-1) is 4294967295.
      return (long)other & 4294967295L;
   }

   public static boolean equalsValue(int value, Object other) {
      // instanceof is false for null, so null and any other type compare unequal.
      if (!(other instanceof UnsignedInt)) {
         return false;
      } else {
         return value == ((UnsignedInt)other).getData();
      }
   }

   @InlineOnly
   private static final short toShort(int other) {
      return (short)other;
   }

   @NotNullable
   public static String toUnsignedString(int value) {
      // Widening through the mask prints the unsigned value; for example, -1 prints as 4294967295.
      return String.valueOf((long)value & 4294967295L);
   }

   @Override
   @NotNullable
   public String toString() {
      return toUnsignedString(this.data);
   }

   public static final boolean equalValues(int first, int second) {
      return first == second;
   }

   @Override
   public int hashCode() {
      return hashCodeOf(this.data);
   }

   @InlineOnly
   private static final byte toUByte(int other) {
      return UnsignedByte.of((byte)other);
   }

   @Override
   public boolean equals(Object other) {
      return equalsValue(this.data, other);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor whose marker argument is ignored; it only forwards to the private one.
       */
      public Companion(UtilityHolder11 marker) {
         this();
      }
   }
}
