/*
 * Byte and short bitwise helpers. Each operand is widened to int, the operator is applied, and the
 * result is cast back, which drops any upper bits that sign extension added.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

public final class BitOpsKt {
   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final byte invByte(byte value) {
      // Example: value 0x0F gives ~15 = -16 as an int, which narrows to byte 0xF0, still -16.
      return (byte) (~value);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final short invShort(short value) {
      return (short) (~value);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final byte andByte(byte value, byte other) {
      // Sign extension does no harm here: (byte)-1 & (byte)0x0F is -1 & 15 = 15 as ints, and the
      // cast keeps the low eight bits.
      return (byte) (value & other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final short andShort(short value, short other) {
      return (short) (value & other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final byte orByte(byte value, byte other) {
      return (byte) (value | other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final short orShort(short value, short other) {
      return (short) (value | other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final byte xorByte(byte value, byte other) {
      return (byte) (value ^ other);
   }

   @InlineOnly
   @SinceKotlin(
      version = "1.1"
   )
   private static final short xorShort(short value, short other) {
      return (short) (value ^ other);
   }
}
