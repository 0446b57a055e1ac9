/*
 * Turns an int into three digit bytes taken from the HexCodec2.LOWER_HEX table, one for each 4-bit
 * group of its low 12 bits, most significant first; any higher bits are dropped.
 */
package com.valvirix.cbps.impl;

import com.github.io.HexCodec2;

final class ErrorCode {
  private static int stateSlotA = 0;
  private static int stateSlotB = 1;

  static byte[] toHexBytes(int v) {
    return (byte[]) encodeTriplet(new Object[] { Integer.valueOf(v) }, 167221375, -167221375, v);
  }

  public static Object encodeTriplet(Object[] payload, int floorSeed, int ceilSeed, int encSeed) {
    int v = ((Number) payload[0]).intValue();
    int s = (stateSlotB ^ 113) | (stateSlotB & 113);
    stateSlotA = (((stateSlotB & 113) & s) + (s | (stateSlotB & 113))) % 128;
    byte[] hexDigits = HexCodec2.LOWER_HEX;
    int lo = v & 15;
    int mid = (v >> 4) & 15;
    int hi = (v >> 8) & 15;
    // For 419 (0x1A3), hi is 1, mid is 10 and lo is 3, so the table entries at those indexes are
    // returned in that order.
    byte[] result = new byte[] { hexDigits[hi], hexDigits[mid], hexDigits[lo] };
    int masked = stateSlotB & 27;
    int doubled = ((stateSlotB ^ 27) | masked) << 1;
    int negated = -((stateSlotB | 27) & ~masked);
    stateSlotA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    return result;
  }
}
