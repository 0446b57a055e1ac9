/*
 * Packs a date's fields into an int, one byte-sized field per eight bits: the time path uses hour,
 * minute and second, and the date path uses year, month + 1 and day + 1. Each field first goes
 * through `IntMath.dispatch` with argument 2. `dispatch` chooses the path from its codes, and both
 * paths move the two counters `shiftState` and `lastState` modulo 128.
 */
package com.valvirix.codec;

import com.app.bytes.PersianDate;
import com.github.io.IntMath;

final class PointPacker {
  private static int shiftState = 1;
  private static int lastState = 0;

  private static Object packFields(Object[] data) {
    PersianDate date = (PersianDate) data[0];
    // `(s^25) + 2*(s&25)` is `shiftState + 25`; starting from 1, this gives 26.
    lastState = ((shiftState & ~25 | ~shiftState & 25) + ((shiftState & 25) << 1)) % 128;
    long timeVal = ((Long)
            IntMath.dispatch(
                new Object[] {date.hour, 2}, 962200406, -962200402, date.hour))
        .longValue();
    long timePart = (timeVal << 8);
    timePart |= ((Long)
            IntMath.dispatch(
                new Object[] {date.minute, 2}, 962200406, -962200402, date.minute))
        .longValue();
    // After two shifts the hour sits in bits 16 and up, the minute in bits 8 to 15, and the second
    // in the low byte.
    int scrambledTimePart = (int) (timePart << 8);
    scrambledTimePart |= (int)
        ((Long)
                IntMath.dispatch(
                    new Object[] {date.second, 2}, 962200406, -962200402, date.second))
            .longValue();
    int result = scrambledTimePart;
    int init = shiftState;
    // Evaluates to `shiftState + 59`; an odd value throws a NullPointerException in place of
    // returning.
    int mixed = ((init | 60) << 1) - (init ^ 60) - 1;
    lastState = mixed % 128;
    if (mixed % 2 != 0) {
      throw null;
    }
    return result;
  }

  static int packPoint(PersianDate data) {
    return ((Integer)
            dispatch(
                new Object[] {data}, 1879413560, -1879413559, (int) System.currentTimeMillis()))
        .intValue();
  }

  static int packCurrent(PersianDate data) {
    return ((Integer)
            dispatch(new Object[] {data}, 412377400, -412377400, (int) System.currentTimeMillis()))
        .intValue();
  }

  public static Object dispatch(Object[] args, int dispatchCode, int mirrorCode, int salt) {
    int mix = 0;
    int a = ~dispatchCode;
    int c = ~salt;
    mix += dispatchCode * -563;
    mix += mirrorCode * 565;
    mix += (~(~mirrorCode | c) | a | ~(mirrorCode | salt)) * -564;
    mix += ~(salt | (a | mirrorCode)) * 1128;
    mix += (~(dispatchCode | mirrorCode) | ~(a | c)) * 564;
    // Every result other than exactly 1 falls to `packFields`, so only a matching code pair
    // reaches the date path below.
    if (mix != 1) {
      return packFields(args);
    }
    PersianDate date = (PersianDate) args[0];
    shiftState = ((lastState & ~125 | ~lastState & 125) + ((lastState & 125) << 1)) % 128;
    long timeVal =
        ((Long)
                IntMath.dispatch(
                    new Object[] {date.year, 2}, 962200406, -962200402, date.year))
            .longValue();
    timeVal = (timeVal << 8);
    // month and day are each increased by one before packing
    int monthVal = date.month + 1;
    timeVal |=
        ((Long)
                IntMath.dispatch(
                    new Object[] {monthVal, 2}, 962200406, -962200402, monthVal))
            .longValue();
    timeVal = (timeVal << 8);
    int dayVal = date.day + 1;
    timeVal |=
        (int)
            ((Long)
                    IntMath.dispatch(
                        new Object[] {dayVal, 2}, 962200406, -962200402, dayVal))
                .longValue();
    // Truncation to int keeps the low 32 bits: year in bits 16 and up, month in bits 8 to 15, day
    // in the low byte.
    int finalVal = (int) timeVal;
    int init = lastState;
    shiftState = (((init ^ 73) + ((init & 73) << 1)) % 128);
    return finalVal;
  }
}
