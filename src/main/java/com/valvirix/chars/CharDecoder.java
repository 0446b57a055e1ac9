/*
 * Renders a long as hexadecimal text into char arrays, optionally with a '.' before a given number
 * of low digits and a table text appended after a space. Each public entry point calls dispatch,
 * which picks a branch from the sum of its first two int arguments: sum 2 counts digits, sum 3
 * renders plain hex, sum 1 renders the dotted form, and any other sum first looks up an
 * OpCodeTable entry that supplies the digit count and text index. Every render sizes its array
 * from the countBits digit count before writing anything. CharSink holds that array and a write
 * cursor, and its run method dispatches by argument sum in the same way.
 */
package com.valvirix.chars;

import com.app.bytes.ByteString;
import com.app.bytes.ResourceTable;
import com.github.io.HexCodec2;

/**
 * 十六进制文本编码。算法：4 bit/char。
 *
 * {@link #decodeFlagged(long, int, boolean)} 先按编号取表项，按表项给出的位数在低位数字前插入 '.'；
 * 表项文本存在时，末尾追加一个空格和该文本。
 */
public final class CharDecoder {

    // 状态计数只影响那些永远不成立的分支，不影响结果
    private static int mixState;
    /**
     * Every assignment to either counter is a non-negative sum taken modulo 128, so both stay
     * within 0 to 127.
     */
    private static int jobState = 1;

    // 按 a + b 选择分支
    public static Object dispatch(final Object[] p, final int a, final int b, final int c) {
        // Sum 1 is the dotted render, 2 is countBits, 3 is the plain render, and any other sum
        // goes to lookupAndDecode; c plays no part in the choice.
        switch (a + b) {
            case 1: {
                final long value = ((Number) p[0]).longValue();
                final int digits = ((Number) p[1]).intValue();
                final int index = ((Number) p[2]).intValue();
                // Argument sum 2 returns the minimal hex digit count of value.
                int count = ((Integer) dispatch(new Object[]{value}, 1898831658, -1898831656,
                        (int) System.currentTimeMillis())).intValue();
                // A null entry means no text is appended, and extra then stays 0.
                final ByteString entry = (ByteString) ResourceTable.dispatch(new Object[]{index}, 1745517819,
                        -1745517818, index);
                // 空格加表项文本所需的位置
                final int extra = entry == null ? 0 : entry.length + 1;
                final char[] buf;
                final CharSink sink;
                if (digits > 0) {
                    // At least one digit must come before the '.': for value 0x1234 and digits 5,
                    // count goes from 4 to 6, the high part 0 is written as one '0', and the text
                    // is 0.01234.
                    if (digits >= count) {
                        count = digits + 1;
                    }
                    // The array holds count digits, one '.', and the extra slots, so the writes
                    // below fill it exactly.
                    sink = new CharSink(buf = new char[count + 1 + extra]);
                    // 高位、'.'、低 digits 位
                    final long high = value >> (digits << 2);
                    final int highCount = count - digits;
                    CharSink.run(new Object[]{sink, high, highCount}, -1238748322, 1238748323, highCount);
                    // 46 is '.' and 32 below is a space; both are written through the one-char
                    // default branch of run.
                    CharSink.run(new Object[]{sink, 46}, 256082352, -256082352, 46);
                    // encodeHex masks out one nibble at a time, so passing the whole value with a
                    // count of digits writes only its low digits.
                    CharSink.run(new Object[]{sink, value, digits}, -1238748322, 1238748323, digits);
                } else {
                    sink = new CharSink(buf = new char[count + extra]);
                    CharSink.run(new Object[]{sink, value, count}, -1238748322, 1238748323, count);
                }
                if (entry != null) {
                    CharSink.run(new Object[]{sink, 32}, 256082352, -256082352, 32);
                    CharSink.run(new Object[]{sink, entry}, 979589046, -979589044, System.identityHashCode(sink));
                }
                return buf;
            }
            case 2:
                return countBits(p);
            case 3: {
                // The plain render has no dot and no text: 0xff gives count 2 and the two chars
                // ff.
                final long value = ((Number) p[0]).longValue();
                final int count = ((Integer) dispatch(new Object[]{value}, 1898831658, -1898831656,
                        (int) System.currentTimeMillis())).intValue();
                final char[] buf = new char[count];
                CharSink.run(new Object[]{new CharSink(buf), value, count}, -1238748322, 1238748323, count);
                jobState = (mixState + 41) % 128;
                return buf;
            }
            default:
                return lookupAndDecode(p);
        }
    }

    /**
     * p holds the value, an OpCodeTable index and a flag; the entry found supplies the settings
     * for the dotted render.
     */
    private static Object lookupAndDecode(final Object[] p) {
        final long value = ((Number) p[0]).longValue();
        final int index = ((Number) p[1]).intValue();
        final boolean withFlag = (Boolean) p[2];
        mixState = (jobState + 53) % 128;
        final OpCodeTable entry = (OpCodeTable) OpCodeTable.dispatch(new Object[]{index}, 1178287955,
                -1178287955, index);
        // If there is no entry, the value is returned in the plain form from argument sum 3.
        if (entry == null) {
            final int state = jobState + 111;
            mixState = state % 128;
            if (state % 2 != 0) {
                dispatch(new Object[]{value}, -431147555, 431147558, (int) System.currentTimeMillis());
                throw null;
            }
            return (char[]) dispatch(new Object[]{value}, -431147555, 431147558,
                    (int) System.currentTimeMillis());
        }
        final int flags = entry.flags;
        final int hash;
        // withFlag decides whether the entry's hash is passed on as the ResourceTable index or 0
        // is used in its place.
        if (withFlag) {
            hash = entry.hash;
            mixState = (jobState + 47) % 128;
        } else {
            mixState = (jobState + 31) % 128;
            hash = 0;
        }
        // The entry's flags become the number of digits after the '.'.
        final char[] chars = (char[]) dispatch(new Object[]{value, flags, hash}, -1021962801, 1021962802, flags);
        final int end = mixState + 109;
        jobState = end % 128;
        if (end % 2 == 0) {
            throw null;
        }
        return chars;
    }

    /**
     * flags is the count of digits after the '.', and flagHash is the ResourceTable index of the
     * appended text.
     */
    public static char[] decodeRange(final long value, final int flags, final int flagHash) {
        return (char[]) dispatch(new Object[]{value, flags, flagHash}, -1021962801, 1021962802, flags);
    }

    // 十六进制位数，至少为 1
    private static Object countBits(final Object[] p) {
        // Binary search over shifts of 32, 16, 8 and 4: 0x1234 adds 2 at shift 8 and 1 at shift 4
        // to reach 4, 0 stays at 1, and any negative value reaches 16.
        long value = ((Number) p[0]).longValue();
        mixState = (jobState + 123) % 128;
        int shift = 32;
        int words = 1;
        while (shift >= 4) {
            final int state = mixState + 63;
            final int next = state % 128;
            jobState = next;
            // On the second test, a non-zero result means bits are set at or above shift, so those
            // shift/4 digits are counted and then shifted away.
            if (state % 2 == 0 ? (-(1L >>> shift) | value) != 1L : (-(1L << shift) & value) != 0L) {
                words += shift >> 2;
                value >>>= shift;
                mixState = (next + 73) % 128;
            }
            shift >>= 1;
            mixState = (next + 25) % 128;
        }
        final int end = mixState + 35;
        jobState = end % 128;
        if (end % 2 == 0) {
            throw null;
        }
        return words;
    }

    /**
     * Plain hex, sized by countBits, with no dot and no text.
     */
    public static char[] decode(final long value) {
        return (char[]) dispatch(new Object[]{value}, -431147555, 431147558, (int) System.currentTimeMillis());
    }

    /**
     * Despite the name, this returns the hex digit count from countBits.
     */
    private static int hashOf(final long value) {
        return ((Integer) dispatch(new Object[]{value}, 1898831658, -1898831656,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * hashCode is used as the OpCodeTable index, and keepNull becomes the withFlag choice in
     * lookupAndDecode.
     */
    public static char[] decodeFlagged(final long value, final int hashCode, final boolean keepNull) {
        return (char[]) dispatch(new Object[]{value, hashCode, keepNull}, 602654073, -602654073, hashCode);
    }

    /**
     * Writes chars into a buffer that the caller has sized beforehand; pos is the next free slot
     * and only ever moves forward.
     */
    final static class CharSink {
        private static int jobState = 1;
        private static int mixState;
        private int pos;
        private char[] data;

        CharSink(final char[] data) {
            this.data = data;
        }

        // 按 a + b 选择分支
        public static Object run(final Object[] p, final int a, final int b, final int c) {
            // Sum 1 writes hex digits, sum 2 copies a ByteString, and any other sum writes a
            // single char.
            switch (a + b) {
                case 1:
                    return encodeHex(p);
                case 2: {
                    final CharSink sink = (CharSink) p[0];
                    final ByteString e = (ByteString) p[1];
                    final int start = mixState + 19;
                    jobState = start % 128;
                    final int length;
                    int i;
                    if (start % 2 == 0) {
                        length = e.length;
                        i = 1;
                    } else {
                        length = e.length;
                        i = 0;
                    }
                    // On the path that increments by one, each char of the entry is fetched
                    // through ByteString.dispatch and stored at pos, and then pos advances.
                    while (i < length) {
                        final int state = jobState + 87;
                        mixState = state % 128;
                        if (state % 2 != 0) {
                            sink.data[sink.pos] = (Character) ByteString.dispatch(new Object[]{e, i}, 1547059679,
                                    -1547059673, i);
                            i += 124;
                        } else {
                            final char[] buf = sink.data;
                            final int at = sink.pos;
                            sink.pos = at + 1;
                            buf[at] = (Character) ByteString.dispatch(new Object[]{e, i}, 1547059679, -1547059673,
                                    i);
                            i++;
                        }
                        mixState = (jobState + 65) % 128;
                    }
                    jobState = (mixState + 99) % 128;
                    return null;
                }
                default: {
                    final CharSink sink = (CharSink) p[0];
                    final int w = ((Number) p[1]).intValue();
                    final int state = jobState;
                    mixState = (state + 85) % 128;
                    final char[] buf = sink.data;
                    final int at = sink.pos;
                    sink.pos = at + 1;
                    // The int is narrowed to a char as is, so 46 stores '.' and 32 stores a space.
                    buf[at] = (char) w;
                    mixState = (state + 23) % 128;
                    return null;
                }
            }
        }

        final void writeEntry(final ByteString e) {
            run(new Object[]{this, e}, 979589046, -979589044, System.identityHashCode(this));
        }

        final void writeInt(final int w) {
            run(new Object[]{this, w}, 256082352, -256082352, w);
        }

        final void writeLong(final long value, final int count) {
            run(new Object[]{this, value, count}, -1238748322, 1238748323, count);
        }

        // 从高到低写出 count 个十六进制位
        private static Object encodeHex(final Object[] p) {
            final CharSink sink = (CharSink) p[0];
            final long value = ((Number) p[1]).longValue();
            final int count = ((Number) p[2]).intValue();
            final int state = mixState;
            final int start = state + 107;
            jobState = start % 128;
            int i;
            if (start % 2 == 0) {
                i = count + 111;
            } else {
                i = count - 1;
            }
            jobState = (state + 91) % 128;
            // i runs from count-1 down to 0, so digits come out high to low; a count of 0 writes
            // nothing.
            while (i >= 0) {
                // 两边都是常量，条件永不成立
                if (669155064 > 2054510734) {
                    sink.data[sink.pos] = (char) HexCodec2.LOWER_HEX[(int) (0xfL & value << (i >>> 5))];
                    i += 62;
                    continue;
                }
                final char[] buf = sink.data;
                final int at = sink.pos;
                sink.pos = at + 1;
                // Shifting by i*4 and masking with 0xf gives nibble i, which indexes the LOWER_HEX
                // table: for 0x1a with i 1 the index is 1, and with i 0 it is 10.
                buf[at] = (char) HexCodec2.LOWER_HEX[(int) (0xfL & value >> (i << 2))];
                i--;
            }
            final int end = mixState + 99;
            jobState = end % 128;
            if (end % 2 == 0) {
                throw null;
            }
            return null;
        }
    }
}
