/*
 * Reads, writes and checks fixed-layout byte buffers, sending every public call through one
 * `dispatch` that picks a private step from a code pair and a salt. The static setup builds
 * `keyHolder` from `keyTable`, then reads eight tags and the `layout` helper from it, and derives
 * `mask` from that helper. Every step shares two counters, `stateCounter` and `stateIndex`, kept
 * modulo 128; each step advances them by fixed amounts and uses their parity to choose a branch.
 * `validateHeader` compares a buffer's length and first five bytes against `mask` and `keyHolder`
 * and returns an int status.
 */
package com.valvirix.codec;

import com.github.io.PackedBytes;

public final class ConstantsHolder {
  /**
   * Starts at 0, so the static block sets `stateIndex` to 39; the steps then rewrite both counters
   * on every call, so results depend on the order of earlier calls.
   */
  private static int stateCounter = 0;

  private static int stateIndex = 1;

  private static final int[] keyTable =
      new int[] {40706, 40707, 24362, 40730, 40757, 156, 154, 40759};

  /**
   * Built once from `keyTable` before any tag is read; every tag and `helper` come from it, so it
   * must stay above them in declaration order.
   */
  static final ProtoMessage keyHolder =
      (ProtoMessage)
          ProtoMessage.dispatch(
              new Object[] {0, keyTable}, 1148772773, -1148772771, 0);

  /**
   * Each tag passes the same `keyTable` entry as both the argument and the salt, so reordering
   * `keyTable` changes no tag.
   */
  public static final int tagOne =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 40706}, -1644706891, 1644706894, 40706))
          .intValue();
  public static final int tagTwo =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 40707}, -1644706891, 1644706894, 40707))
          .intValue();
  public static final int tagThree =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 24362}, -1644706891, 1644706894, 24362))
          .intValue();
  public static final int tagFour =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 40730}, -1644706891, 1644706894, 40730))
          .intValue();
  public static final int tagFive =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 40757}, -1644706891, 1644706894, 40757))
          .intValue();
  public static final int tagSix =
      ((Integer)
              ProtoMessage.dispatch(new Object[] {keyHolder, 156}, -1644706891, 1644706894, 156))
          .intValue();
  public static final int tagSeven =
      ((Integer)
              ProtoMessage.dispatch(new Object[] {keyHolder, 154}, -1644706891, 1644706894, 154))
          .intValue();
  public static final int tagEight =
      ((Integer)
              ProtoMessage.dispatch(
                  new Object[] {keyHolder, 40759}, -1644706891, 1644706894, 40759))
          .intValue();

  /**
   * Taken from `keyHolder` after it is built and passed first to every `Invoker` call in the
   * steps.
   */
  private static Invoker helper = keyHolder.layout;

  public static final int mask;

  static {
    int base =
        -(-((Integer)
                Invoker.dispatch(
                    new Object[] {helper}, -957647825, 957647828, System.identityHashCode(helper)))
            .intValue());
    // `(x & y) + (x | y)` equals `x + y`, so `mask` is `base + 5`; for example, a base of 16 gives
    // 21.
    mask = (base & 5) + (base | 5);
    // `2*(x|y) - (x^y)` equals `x + y`, so this is `stateCounter + 39`; with the initial 0 it
    // gives 39.
    stateIndex = (((stateCounter | 39) << 1) - (stateCounter ^ 39)) % 128;
  }

  private static Object runStepA(Object[] args) {
    byte[] d = (byte[]) args[0];
    int i = ((Number) args[1]).intValue();
    long l = ((Number) args[2]).longValue();
    
    Integer i_0 = Integer.valueOf(i);
    Long l_0 = Long.valueOf(l);
    int stage = 57;
    // `(x^y) + 2*(x&y)` is `x + y`, so `mixed` is `stateCounter + 57`; both branches make the same
    // `Invoker` call.
    int mixed = (stateCounter ^ stage) + ((stateCounter & stage) << 1);
    stateIndex = mixed % 128;
    if (mixed % 2 == 0) {
          Invoker.dispatch(new Object[] {helper, d, i_0, l_0},
            -1243947606,
            1243947606,
            i);
          throw null;
    }
    Invoker.dispatch(new Object[] {helper, d, i_0, l_0},
        -1243947606,
        1243947606,
        i);
    stage = 36;
    // Evaluates to `stateIndex + 35`; an odd result ends the call with a NullPointerException
    // instead of returning.
    mixed = ((stateIndex | stage) << 1) - (stateIndex ^ stage) - 1;
    stateCounter = mixed % 128;
    if (mixed % 2 != 0) {
      throw null;
    }
    return null;
  }

  private static Object runStepB(Object[] args) {
    byte[] d = (byte[]) args[0];
    int i = ((Number) args[1]).intValue();
    long l = ((Number) args[2]).longValue();
    
    Integer i_0 = Integer.valueOf(i);
    Long l_0 = Long.valueOf(l);
    int stage = 5;
    // Evaluates to `stateCounter + 49`; both branches pass the same arguments, so only the counter
    // changes.
    int mixed = ((stateCounter | 49) << 1) - (stateCounter ^ 49);
    stateIndex = mixed % 128;
    if (mixed % 2 == 0) {
          Invoker.dispatch(new Object[] {helper, d, Integer.valueOf(stage), i_0, l_0},
            -1214955175,
            1214955179,
            stage);
    } else {
          Invoker.dispatch(new Object[] {helper, d, Integer.valueOf(stage), i_0, l_0},
            -1214955175,
            1214955179,
            stage);
    }
    stage = 117;
    // `(x&y) + (x|y)` is `stateCounter + 117`; an even value reaches an integer division by zero,
    // which throws ArithmeticException.
    mixed = (stateCounter & stage) + (stateCounter | stage);
    stateIndex = mixed % 128;
    if (mixed % 2 == 0) {
      int pivot = 78 / 0;
    }
    return null;
  }

  private static Object runStepC(Object[] args) {
    byte[] d = (byte[]) args[0];
    int i = ((Number) args[1]).intValue();
    int stage = 119;
    // Parity of `stateIndex + 119` picks 2 or 5 as the second argument and the salt; the returned
    // long is boxed back into a Long for `dispatch`.
    int mixed = stateIndex + stage;
    stateCounter = mixed % 128;
    if (mixed % 2 != 0) {
      return ((Long) Invoker.dispatch(new Object[] {helper, d, Integer.valueOf(2), Integer.valueOf(i)},
              -1705368355,
              1705368356,
              2)).longValue();
    } else {
      return ((Long) Invoker.dispatch(new Object[] {helper, d, Integer.valueOf(5), Integer.valueOf(i)},
              -1705368355,
              1705368356,
              5)).longValue();
    }
  }

  private static Object runStepD(Object[] args) {
    byte[] d = (byte[]) args[0];
    int i = ((Number) args[1]).intValue();
    int stage = 63;
    // Both counter updates use plain addition modulo 128, and the `Invoker` result is returned as
    // a Long.
    stateIndex = (stateCounter + stage) % 128;
    Object obj =
        Invoker.dispatch(
            new Object[] {helper, d, Integer.valueOf(i)}, -2143578416, 2143578418, i);
    long value = ((Long) obj).longValue();
    stage = 5;
    stateCounter = ((stateIndex + stage) % 128);
    return value;
  }

  private static Object runStepE(Object[] args) {
    byte[] d = (byte[]) args[0];
    int stage = 104;
    int sum = stateIndex + stage;
    // `~s + 2s` equals `s - 1`, so `mixed` is `stateIndex + 103`, and its parity picks which
    // `PackedBytes` write happens.
    int mixed = ~sum + (sum << 1);
    stateCounter = mixed % 128;
    if (mixed % 2 == 0) {
      long l = (mask + 552683438075L);
      PackedBytes.dispatch(new Object[] {d, Integer.valueOf(0), Long.valueOf(l), 5},
          -1639725967,
          1639725984,
          0);
    } else {
      long l = (5 & (0x80ae800000L ^ mask));
      PackedBytes.dispatch(new Object[] {d, Integer.valueOf(1), Long.valueOf(l), 3},
          -1639725967,
          1639725984,
          1);
    }
    stage = 79;
    // `(x|y) & ~(x&y)` is `x ^ y`; adding `2*(x&y)` makes this `stateCounter + 79`.
    stateIndex = ((((stateCounter | stage) &  ~(stateCounter & stage)) 
        + ((stateCounter & stage) << 1)) % 128);
    return null;
  }

  // Checks the buffer's length and leading bytes and returns the matching status code.
  private static Object validateHeader(Object[] args) {
    byte[] d = (byte[]) args[0];
    int start = stateCounter;
    int mix = (start + 65) % 128;
    stateIndex = mix;

    int max = mask;
    // The length has to match `mask` first, because the later checks index bytes 0 through 4.
    if (d.length != max) {
      int sum = mix + 9;
      stateCounter = sum % 128;
      int status = sum % 2 != 0 ? 5477 : 27012;
      stateIndex = (stateCounter + 3) % 128;
      return status;
    }

    int status;
    // Each byte test that fails returns its own status, so a caller can tell which check failed
    // from the code alone.
    if ((d[0] & 255) != 128) {
      stateIndex = (start + 31) % 128;
      stateCounter = (stateIndex + 1) % 128;
      status = 28160;
    } else {
      if ((d[1] & 255) != 174) {
        mix += 85;
        stateCounter = mix % 128;
        int result = mix % 2 != 0 ? 15700 : 27904;
        int next = stateCounter + 91;
        stateIndex = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return result;
      }
      if ((d[2] & 255) == 128) {
        stateIndex = (start + 83) % 128;
        if (d[3] == 0) {
          // Byte 4 must equal `mask - 5`, which is `base`; with a mask of 21 it must be 16.
          max -= 5;
          if (d[4] != max) {
            int next = start + 87;
            stateIndex = next % 128;
            int result = next % 2 == 0 ? 29614 : 26368;
            next = start + 121;
            stateIndex = next % 128;
            if (next % 2 == 0) {
              throw null;
            }
            return result;
          }
          // The full buffer goes to `keyHolder.isValid` only after all five leading bytes have
          // passed.
          if (!keyHolder.isValid(d)) {
            int next = stateIndex + 33;
            stateCounter = next % 128;
            if (next % 2 != 0) {
              throw null;
            }
            status = 27013;
          } else {
            int next = stateIndex + 51;
            stateCounter = next % 128;
            if (next % 2 != 0) {
              throw null;
            }
            status = 36864;
          }
        } else {
          stateCounter = (stateIndex + 39) % 128;
          status = 27392;
        }
      } else {
        stateCounter = (stateIndex + 39) % 128;
        status = 27392;
      }
    }
    return status;
  }

  public static void storeValue(byte[] dest, int offset, long value) {
    dispatch(new Object[] {dest, offset, value}, 803406693, -803406689, offset);
  }

  public static void storeRecord(byte[] dest, int offset, long value) {
    dispatch(new Object[] {dest, offset, value}, -1961721260, 1961721260, offset);
  }

  public static long readLong(byte[] source, int offset) {
    return ((Long) dispatch(new Object[] {source, offset}, 730439172, -730439169, offset)).longValue();
  }

  static int readLength(byte[] source) {
    // The cast to Integer only succeeds for `validateHeader`'s result, because it is the one step
    // that returns an Integer.
    return ((Integer) dispatch(new Object[] {source}, 469307180, -469307175, (int) System.currentTimeMillis())).intValue();
  }

  public static void processBuffer(byte[] source) {
    dispatch(new Object[] {source}, 369709629, -369709628, (int) System.currentTimeMillis());
  }

  public static long readLongAt(byte[] source, int offset) {
    // Like `readLong`, this needs a step returning a Long, which means `runStepC` or `runStepD`;
    // the other steps return null or an Integer.
    return ((Long) dispatch(new Object[] {source, offset}, -1832126189, 1832126191, offset)).longValue();
  }

  // Selects the step to run from the three codes.
  public static Object dispatch(Object[] args, int code, int invCode, int salt) {
    // `lane` is a fixed weighted sum of bitwise terms over `code`, `invCode` and `salt`; only the
    // exact pairs used by callers land on cases 1 to 5.
    int lane = 0;
    int a = ~code;
    lane += code * 273;
    lane += invCode * -271;
    lane += (~(~invCode | a | ~salt) | ~(code | invCode | salt)) * -272;
    lane += (~(a | salt) | ~(a | invCode)) * -272;
    lane += (~(code | salt) | invCode) * 272;

    // Any lane outside 1 to 5 runs `runStepA`, so an unmatched code pair does not fail here.
    switch (lane) {
      case 1:
        return runStepE(args);
      case 2:
        return runStepC(args);
      case 3:
        return runStepD(args);
      case 4:
        return runStepB(args);
      case 5:
        return validateHeader(args);
      default:
        return runStepA(args);
    }
  }
}
