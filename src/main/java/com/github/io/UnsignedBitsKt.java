/*
 * Bit-level helpers for unsigned byte, short, int and long values held in Java's signed
 * primitives, each delegating to an Integer or Long routine. Bytes and shorts are widened with &
 * 255 or & 0xFFFF so that sign extension adds no set bits. Counts are then corrected for the extra
 * high bits of an int. Int and long need no adjustment because the bit pattern is the same whether
 * read as signed or unsigned. All members are private and marked InlineOnly and SinceKotlin.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UnsignedBitsKt
{
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int lowestOneBitUInt(int $this$lowestOneBitUInt)
   {
      // Integer.lowestOneBit isolates the lowest set bit: 12 (binary 1100) gives 4, and 0 gives 0.
      return UnsignedInt.value(Integer.lowestOneBit($this$lowestOneBitUInt));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final short lowestOneBitUShort(short $this$lowestOneBitUShort)
   {
      // Masking first keeps the int non-negative, and the isolated bit fits back into 16 bits, so
      // the short cast loses nothing.
      return sD1.k((short) Integer.lowestOneBit($this$lowestOneBitUShort & '\uffff'));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfLeadingZerosUByte(byte $this$numberOfLeadingZerosUByte)
   {
      // The masked byte sits in the low 8 of 32 bits, so 24 leading zeros are removed. Thus 1
      // gives 31 - 24 = 7, and 0 gives 32 - 24 = 8.
      return Integer.numberOfLeadingZeros($this$numberOfLeadingZerosUByte & 255) - 24;
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfLeadingZerosULong(long $this$numberOfLeadingZerosULong)
   {
      // Signed and unsigned share the bit pattern, so the JDK count is already the unsigned one;
      // any value with the top bit set gives 0.
      return Long.numberOfLeadingZeros($this$numberOfLeadingZerosULong);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfLeadingZerosUInt(int $this$numberOfLeadingZerosUInt)
   {
      return Integer.numberOfLeadingZeros($this$numberOfLeadingZerosUInt);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfLeadingZerosUShort(short $this$numberOfLeadingZerosUShort)
   {
      // Applies the same correction for 16 bits: 0x0100 gives 23 - 16 = 7, and 0 gives 16.
      return Integer.numberOfLeadingZeros($this$numberOfLeadingZerosUShort & '\uffff') - 16;
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int bitCountUByte(byte $this$countOneBitsUByte)
   {
      // Without the mask, a negative byte would also count 24 sign-extended ones; -1 becomes 255
      // and counts 8.
      return Integer.bitCount(UnsignedInt.value($this$countOneBitsUByte & 255));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int bitCountULong(long $this$countOneBitsULong)
   {
      return Long.bitCount($this$countOneBitsULong);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int bitCountUInt(int $this$countOneBitsUInt)
   {
      return Integer.bitCount($this$countOneBitsUInt);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int bitCountUShort(short $this$countOneBitsUShort)
   {
      // Masking gives the 16-bit count, so a short of -1 yields 16 instead of 32.
      return Integer.bitCount(UnsignedInt.value($this$countOneBitsUShort & '\uffff'));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfTrailingZerosUByte(byte $this$numberOfTrailingZerosUByte)
   {
      // Setting bit 8 caps the result at 8 for a zero byte, while any lower set bit is found
      // first. For example, 0x80 gives 7.
      return Integer.numberOfTrailingZeros($this$numberOfTrailingZerosUByte | 256);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfTrailingZerosULong(long $this$numberOfTrailingZerosULong)
   {
      return Long.numberOfTrailingZeros($this$numberOfTrailingZerosULong);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfTrailingZerosUInt(int $this$numberOfTrailingZerosUInt)
   {
      return Integer.numberOfTrailingZeros($this$numberOfTrailingZerosUInt);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int numberOfTrailingZerosUShort(short $this$numberOfTrailingZerosUShort)
   {
      // Bit 16 plays the same role for shorts, so 0 gives 16 instead of 32.
      return Integer.numberOfTrailingZeros($this$numberOfTrailingZerosUShort | 65536);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final long rotateLeftULong(long $this$rotateLeftULong, int bitCount)
   {
      // Long.rotateLeft uses only the low six bits of bitCount, so 65 rotates by 1 and negative
      // counts rotate right.
      return UnsignedLong.value(Long.rotateLeft($this$rotateLeftULong, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final byte rotateLeftUByte(byte $this$rotateLeftUByte, int bitCount)
   {
      // Byte and short rotations go through BitOperations, because a 32-bit rotate would move bits
      // outside the 8- or 16-bit width.
      return IC1.k(BitOperations.rotateLeftByte($this$rotateLeftUByte, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final int rotateLeftUInt(int $this$rotateLeftUInt, int bitCount)
   {
      // Integer.rotateLeft uses only the low five bits of bitCount, so 33 rotates by 1.
      return UnsignedInt.value(Integer.rotateLeft($this$rotateLeftUInt, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final short rotateLeftUShort(short $this$rotateLeftUShort, int bitCount)
   {
      return sD1.k(BitOperations.rotateLeftShort($this$rotateLeftUShort, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final long rotateRightULong(long $this$rotateRightULong, int bitCount)
   {
      // Rotating right by n gives the same result as rotating left by 64 - n.
      return UnsignedLong.value(Long.rotateRight($this$rotateRightULong, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final byte rotateRightUByte(byte $this$rotateRightUByte, int bitCount)
   {
      return IC1.k(BitOperations.rotateRightByte($this$rotateRightUByte, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final int rotateRightUInt(int $this$rotateRightUInt, int bitCount)
   {
      return UnsignedInt.value(Integer.rotateRight($this$rotateRightUInt, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.6"
   )
   private static final short rotateRightUShort(short $this$rotateRightUShort, int bitCount)
   {
      return sD1.k(BitOperations.rotateRightShort($this$rotateRightUShort, bitCount));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final byte highestOneBitUByte(byte $this$highestOneBitUByte)
   {
      // The mask matters here: an unmasked negative byte would yield bit 31, which truncates to 0.
      // Masked, 0x80 gives 128, which casts back to 0x80.
      return IC1.k((byte) Integer.highestOneBit($this$highestOneBitUByte & 255));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final long highestOneBitULong(long $this$highestOneBitULong)
   {
      return UnsignedLong.value(Long.highestOneBit($this$highestOneBitULong));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final int highestOneBitUInt(int $this$highestOneBitUInt)
   {
      return UnsignedInt.value(Integer.highestOneBit($this$highestOneBitUInt));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final short highestOneBitUShort(short $this$highestOneBitUShort)
   {
      // The same masking for shorts keeps 0x8000 as 0x8000 instead of truncating it to 0.
      return sD1.k((short) Integer.highestOneBit($this$highestOneBitUShort & '\uffff'));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final byte lowestOneBitUByte(byte $this$lowestOneBitUByte)
   {
      // For example, 0x60 gives 0x20, and a zero byte gives 0.
      return IC1.k((byte) Integer.lowestOneBit($this$lowestOneBitUByte & 255));
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   private static final long lowestOneBitULong(long $this$lowestOneBitULong)
   {
      // Long.lowestOneBit of Long.MIN_VALUE is that value itself, read unsigned as 2^63; 0 gives
      // 0.
      return UnsignedLong.value(Long.lowestOneBit($this$lowestOneBitULong));
   }
}
