/*
 * Reads and writes tagged values on a wrapped PacketBuffer. Each value starts with a header whose
 * bits above the lowest five (h >> 5) hold a type tag. Its low five bits hold the value itself
 * when it is below 24, or a code from 24 to 27 giving the width of the bytes that follow. Every
 * public method other than the constructors packs its arguments into an Object array and calls the
 * static dispatch with a key triple. Dispatch either handles the case inline or passes it to a
 * private static helper, which calls dispatch or PacketBuffer.dispatch for the lower-level steps.
 * The two static counters are rewritten on nearly every path and shared by all instances; their
 * parity picks between branches.
 */
package com.app.bytes;

import com.e.stream.PacketBuffer;

import java.util.Objects;

public class DataBuffer {
    /**
     * The buffer every read and write goes to. Only the constructors assign it, and the explicit
     * one rejects null.
     */
    private PacketBuffer engine;
    // Counters whose parity drives the opaque branch conditions.
    private static int rotationA;
    /**
     * rotationA starts at 0 and this one at 1. Every update adds a positive constant to a
     * non-negative counter and takes % 128, so both stay in 0..127.
     */
    private static int rotationB = 1;

    /**
     * Emits the constant 255 through the same PacketBuffer key pair that writeBits uses for a
     * one-value header, then returns null.
     */
    private static Object reset(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        rotationB = (rotationA + 95) % 128;
        PacketBuffer.dispatch(new Object[]{self.engine, 255}, 1117947646, -1117947645, 255);
        int next = rotationB + 115;
        rotationA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Routes an array and a length through dispatch, with the length also serving as the third
     * key. Case 15 uses this key pair with the full array length.
     */
    private void writeBytes(byte[] arr, int len) {
        dispatch(new Object[]{this, arr, len}, -124435661, 124435671, len);
    }

    /**
     * Uses the same key pair that readInteger uses to turn an already-read header into its
     * magnitude.
     */
    private long readLongAt(int p) {
        return ((Long) dispatch(new Object[]{this, p}, 1010070461, -1010070453, p)).longValue();
    }

    /**
     * Reads one header from the engine and requires its tag (h >> 5) to equal parameters[1], else
     * it throws CodecException. The low five bits then decide how the value is obtained.
     */
    private static Object readVarLong(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int TAG = ((Number) parameters[1]).intValue();
        rotationB = (rotationA + 125) % 128;
        PacketBuffer buf = self.engine;
        int h = ((Integer) PacketBuffer.dispatch(new Object[]{buf}, 487004211, -487004204, System.identityHashCode(buf))).intValue();
        if (h >> 5 != TAG) {
            throw new CodecException();
        }
        int low = h & 31;
        if (low < 24) {
            long value = low;
            int next = rotationB + 31;
            rotationA = next % 128;
            if (next % 2 != 0) {
                int k = 71 / 0;
                return value;
            }
            return value;
        } else if (low > 27) {
            rotationB = (rotationA + 101) % 128;
            int next = rotationB + 99;
            rotationA = next % 128;
            if (next % 2 != 0) {
                int k = 31 / 0;
                return -1L;
            }
            return -1L;
        } else {
            // Codes 24 to 27 select 1, 2, 4 or 8 following bytes. Example: header 26 with tag 0
            // gives low = 26, fn = 2 and n = 4, so a four-byte long is read.
            int fn = low - 24;
            int n = 1 << fn;
            long val = ((Long) PacketBuffer.dispatch(new Object[]{self.engine, n}, 7890433, -7890433, n))
                    .longValue();
            int next = rotationB + 69;
            rotationA = next % 128;
            if (next % 2 != 0) {
                int k = 56 / 0;
                return val;
            }
            return val;
        }
    }

    // The three keys fold into the case number of the requested operation.
    public static Object dispatch(Object[] parameters, int first, int second, int third) {
        // The case number depends on all three keys, including the third, which many callers set
        // to an argument or an identity hash. Any sum that matches no case falls to the default
        // and is handled by readInteger.
        int notFirst = ~first;
        int notSecond = ~second;
        int notFirstOrSecond = notFirst | notSecond;
        int notThird = ~third;
        switch (first * -1529 + second * -764
                + (~(second | notFirst | third) | ~(notFirstOrSecond | notThird) | ~(notSecond | first | third)) * 765
                + (~notFirstOrSecond | ~(notFirst | notThird)) * 1530
                + (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765) {
            // Writes a whole array by re-dispatching with start 0 and arr.length under the key
            // pair that writeRange uses. Both parity branches make that same call.
            case 1:
                {
                    DataBuffer self = (DataBuffer) parameters[0];
                    byte[] arr = (byte[]) parameters[1];
                    int next = rotationB + 29;
                    rotationA = next % 128;
                    if (next % 2 != 0) {
                        int start = 0;
                        dispatch(new Object[]{self, arr, start, arr.length}, 1099750571, -1099750551, start);
                    } else {
                        int start = 0;
                        try {
                            dispatch(new Object[]{self, arr, start, arr.length}, 1099750571, -1099750551, start);
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return null;
                }
            case 2:
                {
                    return reset(parameters);
                }
            case 3:
                {
                    return readVarLong(parameters);
                }
            case 4:
                {
                    // Writes a long at a fixed width. A type-2 header carrying 8 goes out first,
                    // then PacketBuffer writes off in byteSize bytes.
                    DataBuffer self = (DataBuffer) parameters[0];
                    long off = ((Number) parameters[1]).longValue();
                    int hash = System.identityHashCode(self);
                    // Opaque predicate: both sides reduce to constants and the comparison is never true.
                    int left = -90 * (hash & 0x6c78873f | 0x922fdc90) + 0xc241ef32
                            - 45 * (~hash & 0x6c78873f | 0x01802040)
                            + 45 * (hash ^ 0x922fdc90 | 0x938778c0);
                    int right = 1295639963
                            + 886 * (hash & 0x94a772e4 & 0xc58633ab | ~(0xc58633ab | hash) | 0x2a588c10)
                            - 1772 * (0x6b588d1b | hash & 0xc58633ab)
                            + 886 * (hash & 0x94a772e4);
                    // The comparison below never holds, so byteSize stays 8, matching the 8
                    // announced in the header.
                    int byteSize = 8;
                    if (left <= right) {
                        byteSize = 61;
                    }
                    // The header must precede the body, because a reader learns the body's width
                    // from it.
                    dispatch(new Object[]{self, 2, 8L}, -1171035931, 1171035943, 2);
                    PacketBuffer.dispatch(new Object[]{self.engine, off, byteSize}, -160930881, 160930893, byteSize);
                    rotationA = (rotationB + 27) % 128;
                    return null;
                }
            case 5:
                {
                    // Reads through the same key pair as readLong, with tag 3 or 4 chosen by
                    // counter parity. The long result is cast to int, which keeps only its low 32
                    // bits.
                    DataBuffer self = (DataBuffer) parameters[0];
                    int next = rotationB + 21;
                    rotationA = next % 128;
                    int sizeTag = (int) ((Long) (next % 2 != 0 ? dispatch(
                            new Object[]{self, 3}, -872803909, 872803912, 3)
                            : dispatch(new Object[]{self, 4}, -872803909, 872803912, 4))).longValue();
                    rotationB = (rotationA + 63) % 128;
                    return sizeTag;
                }
            case 6:
                {
                    // Emits the constant 191 through the single-value write that reset also uses.
                    DataBuffer self = (DataBuffer) parameters[0];
                    rotationA = (rotationB + 15) % 128;
                    PacketBuffer.dispatch(new Object[]{self.engine, 191}, 1117947646, -1117947645, 191);
                    rotationA = (rotationB + 17) % 128;
                    return null;
                }
            case 7:
                {
                    return writeIntTag(parameters);
                }
            case 8:
                {
                    return readLongTagged(parameters);
                }
            case 9:
                {
                    return writeFlag(parameters);
                }
            case 10:
                {
                    // Writes arr[0..len) behind a type-2 header that carries len, so a reader
                    // learns the length before the bytes.
                    DataBuffer self = (DataBuffer) parameters[0];
                    byte[] arr = (byte[]) parameters[1];
                    int len = ((Number) parameters[2]).intValue();
                    rotationB = (rotationA + 37) % 128;
                    dispatch(new Object[]{self, 2, (long) len}, -1171035931, 1171035943, 2);
                    PacketBuffer.dispatch(new Object[]{self.engine, arr, 0, len}, 1771245545, -1771245531, 0);
                    rotationA = (rotationB + 11) % 128;
                    return null;
                }
            case 11:
                {
                    return readBlock(parameters);
                }
            case 12:
                {
                    return writeBits(parameters);
                }
            case 13:
                {
                    // On the branch where expected is 255, the marker is compared with the same
                    // constant that reset emits. Only on a match does the second PacketBuffer call
                    // with 1 happen and true come back; otherwise the result is false with no
                    // further call.
                    DataBuffer self = (DataBuffer) parameters[0];
                    int next = rotationB + 57;
                    rotationA = next % 128;
                    int expected = next % 2 != 0 ? 4815 : 255;
                    int marker = ((Integer) PacketBuffer.dispatch(new Object[]{self.engine}, -478169065, 478169073,
                            System.identityHashCode(self.engine))).intValue();
                    if (marker == expected) {
                        PacketBuffer.dispatch(new Object[]{self.engine, 1}, -1006039500, 1006039511, 1);
                        rotationA = (rotationB + 27) % 128;
                        return true;
                    }
                    rotationA = (rotationB + 113) % 128;
                    rotationB = (rotationA + 111) % 128;
                    return false;
                }
            case 14:
                {
                    return writeLongChecked(parameters);
                }
            case 15:
                {
                    // Writes the whole array through writeBytes' key pair, using arr.length as
                    // both the length and the third key.
                    DataBuffer self = (DataBuffer) parameters[0];
                    byte[] arr = (byte[]) parameters[1];
                    rotationB = (rotationA + 89) % 128;
                    dispatch(new Object[]{self, arr, arr.length}, -124435661, 124435671, arr.length);
                    rotationB = (rotationA + 41) % 128;
                    return null;
                }
            case 16:
                {
                    // Mirrors the layout case 4 writes: the tag-2 read must return 8, otherwise a
                    // CodecException is thrown before any body byte is consumed. Eight bytes are
                    // then read as the long.
                    DataBuffer self = (DataBuffer) parameters[0];
                    rotationB = (rotationA + 125) % 128;
                    if (8 != ((Long) dispatch(new Object[]{self, 2}, -872803909, 872803912, 2)).intValue()) {
                        throw new CodecException();
                    }
                    long r = ((Long) PacketBuffer.dispatch(new Object[]{self.engine, 8}, 7890433, -7890433, 8))
                            .longValue();
                    rotationB = (rotationA + 123) % 128;
                    return r;
                }
            case 17:
                {
                    return flushWord(parameters);
                }
            case 18:
                {
                    return readTagged(parameters);
                }
            case 19:
                {
                    return writeSmallInt(parameters);
                }
            case 20:
                {
                    // Writes a header carrying len, then arr[start..start+len). Counter parity
                    // chooses type 2 or type 3 for the header, and the bytes follow in either
                    // case.
                    DataBuffer self = (DataBuffer) parameters[0];
                    byte[] arr = (byte[]) parameters[1];
                    int start = ((Number) parameters[2]).intValue();
                    int len = ((Number) parameters[3]).intValue();
                    int next = rotationA + 75;
                    rotationB = next % 128;
                    if (next % 2 == 0) {
                        dispatch(new Object[]{self, 2, (long) len}, -1171035931, 1171035943, 2);
                        PacketBuffer.dispatch(new Object[]{self.engine, arr, start, len}, 1771245545, -1771245531, start);
                    } else {
                        dispatch(new Object[]{self, 3, (long) len}, -1171035931, 1171035943, 3);
                        PacketBuffer.dispatch(new Object[]{self.engine, arr, start, len}, 1771245545, -1771245531, start);
                    }
                    return null;
                }
            case 21:
                {
                    return readByteArray(parameters);
                }
            case 22:
                {
                    // Reads under tag 5, the type that writeIntTag writes, and narrows the result
                    // to int.
                    DataBuffer self = (DataBuffer) parameters[0];
                    rotationB = (rotationA + 61) % 128;
                    int sizeTag = (int) ((Long) dispatch(new Object[]{self, 5}, -872803909, 872803912, 5))
                            .longValue();
                    rotationB = (rotationA + 47) % 128;
                    return sizeTag;
                }
            default:
                break;
        }
        return readInteger(parameters);
    }

    /**
     * Reads a length under tag 3, then asks the engine for that many bytes as a new array. The
     * length is cast to int before use.
     */
    private static Object readByteArray(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        rotationA = (rotationB + 85) % 128;
        int len = (int) ((Long) dispatch(new Object[]{self, 3}, -872803909, 872803912, 3)).longValue();
        byte[] arr = (byte[]) PacketBuffer.dispatch(new Object[]{self.engine, len}, -1836152886, 1836152899, len);
        int next = rotationA + 61;
        rotationB = next % 128;
        if (next % 2 == 0) {
            int l = 45 / 0;
        }
        return arr;
    }

    /**
     * Writes v under type 4, widened to long, so a negative v reaches writeBits as a negative bits
     * value.
     */
    private static Object writeSmallInt(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int v = ((Number) parameters[1]).intValue();
        rotationB = (rotationA + 111) % 128;
        dispatch(new Object[]{self, 4, (long) v}, -1171035931, 1171035943, 4);
        int next = rotationA + 59;
        rotationB = next % 128;
        if (next % 2 == 0) {
            int q = 90 / 0;
        }
        return null;
    }

    /**
     * Same as readByteArray but reads the length under tag 2, matching the type-2 length header
     * that case 10 writes.
     */
    private static Object readBlock(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        rotationA = (rotationB + 89) % 128;
        int len = (int) ((Long) dispatch(new Object[]{self, 2}, -872803909, 872803912, 2)).longValue();
        byte[] arr = (byte[]) PacketBuffer.dispatch(new Object[]{self.engine, len}, -1836152886, 1836152899, len);
        int next = rotationA + 21;
        rotationB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return arr;
    }

    /**
     * Splits by sign so the written quantity is never negative. Negative v goes out as type 1
     * carrying ~v, and non-negative v as type 0 carrying v. Example: v = -5 writes type 1 with 4,
     * which readInteger turns back into ~4 = -5.
     */
    private static Object writeLongChecked(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        long v = ((Number) parameters[1]).longValue();
        int seed = rotationA;
        rotationB = (seed + 109) % 128;
        if (v < 0L) {
            rotationB = (seed + 19) % 128;
            dispatch(new Object[]{self, 1, ~v}, -1171035931, 1171035943, 1);
            int next = rotationB + 61;
            rotationA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }
        dispatch(new Object[]{self, 0, v}, -1171035931, 1171035943, 0);
        int next = rotationB + 35;
        rotationA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Encodes the boolean as type 7 with low value 21 for true or 20 for false. readTagged accepts
     * exactly these two values.
     */
    private static Object writeFlag(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        boolean flag = (Boolean) parameters[1];
        int seed = rotationA;
        rotationB = (seed + 51) % 128;
        long marker;
        if (flag) {
            rotationA = (rotationB + 71) % 128;
            marker = 21;
        } else {
            rotationB = (seed + 95) % 128;
            marker = 20;
        }
        dispatch(new Object[]{self, 7, marker}, -1171035931, 1171035943, 7);
        int next = rotationA + 35;
        rotationB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reads one header and checks its tag before looking at the low bits. On the branch using h >>
     * 5 the tag must be 7, the type writeFlag uses.
     */
    private static Object readTagged(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int next = rotationA + 19;
        rotationB = next % 128;
        int h;
        if (next % 2 == 0) {
            h = ((Integer) PacketBuffer.dispatch(new Object[]{self.engine}, 487004211, -487004204, System.identityHashCode(self.engine))).intValue();
            if (h >>> 4 != 61) {
                throw new CodecException();
            }
        } else {
            h = ((Integer) PacketBuffer.dispatch(new Object[]{self.engine}, 487004211, -487004204, System.identityHashCode(self.engine))).intValue();
            if (h >> 5 != 7) {
                throw new CodecException();
            }
        }
        int low = h & 31;
        // Only 20 and 21 are valid, matching what writeFlag writes. Any other low value throws
        // CodecException instead of defaulting to a boolean.
        switch (low) {
            case 20:
                {
                    next = rotationA + 101;
                    rotationB = next % 128;
                    if (next % 2 == 0) {
                        int l = 4 / 0;
                    }
                    return false;
                }
            case 21:
                {
                    rotationB = (rotationA + 41) % 128;
                    return true;
                }
            default:
                throw new CodecException();
        }
    }

    /**
     * parameters[1] is the type and parameters[2] the value. The value goes into the header's low
     * bits when small, and otherwise into extra bytes after a width code.
     */
    private static Object writeBits(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int low = ((Number) parameters[1]).intValue();
        int seed = rotationA;
        int next = seed + 49;
        rotationB = next % 128;
        int high;
        if (next % 2 == 0) {
            high = (~3 & ~low | low & 3) + ((low & ~3) << 1);
        } else {
            // For type t the upper part of the header is t << 5. Example: type 2 gives 64.
            high = low << 5;
        }
        long bits = ((Number) parameters[2]).longValue();
        // Values up to 23 fit inside the header itself. A value of 24 or more takes the wide path
        // and is written as extra bytes under low bits 24 to 27.
        if (bits < 24L) {
            // Example: type 2 with bits 10 gives key 64 | 10 = 74, written as one value with
            // nothing after it.
            int key = high | (int) bits;
            PacketBuffer.dispatch(new Object[]{self.engine, key}, 1117947646, -1117947645, key);
            next = rotationA + 123;
            rotationB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        rotationB = (seed + 63) % 128;
        // Starts by testing the widest body, 8 bytes, and works down toward 1 byte.
        int size = 3;
        while (size > 0) {
            int state = (rotationB + 67) % 128;
            rotationA = state;
            // Stop at the widest size whose upper bits are still in use.
            if ((-(1L << (1 << (size + 2))) & bits) != 0L) {
                break;
            }
            next = state + 5;
            int counter = next % 128;
            rotationB = counter;
            if (next % 2 == 0) {
                size = size + 2;
            } else {
                size = size - 1;
            }
            rotationA = (counter + 63) % 128;
        }
        // The low code 24 + size is what readVarLong and readLongTagged subtract 24 from to
        // recover size.
        int header = high | (size + 24);
        PacketBuffer.dispatch(new Object[]{self.engine, header}, 1117947646, -1117947645, header);
        // The width is 1 << size bytes, the same 1 << (low - 24) that the read side uses, so both
        // sides agree on the byte count.
        int width = 1 << size;
        PacketBuffer.dispatch(new Object[]{self.engine, bits, width}, -160930881, 160930893, width);
        next = rotationA + 73;
        rotationB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Writes v under type 5, sign-extended to long. Case 22 reads it back under tag 5.
     */
    private static Object writeIntTag(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int v = ((Number) parameters[1]).intValue();
        rotationB = (rotationA + 109) % 128;
        dispatch(new Object[]{self, 5, (long) v}, -1171035931, 1171035943, 5);
        int next = rotationB + 23;
        rotationA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reads under the tag passed as p, which is used as both the argument and the third key.
     */
    private long readLong(int p) {
        return ((Long) dispatch(new Object[]{this, p}, -872803909, 872803912, p)).longValue();
    }

    /**
     * Decodes a header that the caller has already read, passed in parameters[1], so no header is
     * read here. Only its low five bits are used, with the same rules as readVarLong.
     */
    private static Object readLongTagged(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int TAG = ((Number) parameters[1]).intValue();
        int seed = rotationA;
        rotationB = (seed + 125) % 128;
        int h = TAG & 31;
        if (h < 24) {
            int next = seed + 3;
            rotationB = next % 128;
            long val;
            if (next % 2 == 0) {
                val = h;
                int k = 58 / 0;
            } else {
                val = h;
            }
            return val;
        } else if (h > 27) {
            int next = seed + 47;
            rotationB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return -1L;
        } else {
            // Example: low bits 27 give fn = 3, then 1 << 3 = 8 bytes read as the long.
            int fn = h - 24;
            fn = 1 << fn;
            long val = ((Long) PacketBuffer.dispatch(new Object[]{self.engine, fn}, 7890433, -7890433, fn))
                    .longValue();
            rotationA = (rotationB + 43) % 128;
            return val;
        }
    }

    /**
     * Emits the constant 159 through the single-value write that reset also uses.
     */
    private static Object flushWord(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        rotationA = (rotationB + 1) % 128;
        PacketBuffer.dispatch(new Object[]{self.engine, 159}, 1117947646, -1117947645, 159);
        int next = rotationB + 45;
        rotationA = next % 128;
        if (next % 2 != 0) {
            int r = 97 / 0;
        }
        return null;
    }

    /**
     * Reads the header itself and decodes it by kind. The body is decoded by the key pair shared
     * with readLongAt, which receives the whole header.
     */
    private static Object readInteger(Object[] parameters) {
        DataBuffer self = (DataBuffer) parameters[0];
        int next = rotationB + 89;
        rotationA = next % 128;
        int header = ((Integer) PacketBuffer.dispatch(new Object[]{self.engine}, 487004211, -487004204,
                System.identityHashCode(self.engine))).intValue();
        int kind = next % 2 != 0 ? header - 3 : header >> 5;
        // Kind 0 is a non-negative value, returned as decoded, and kind 1 is a negative one stored
        // as its complement. Any other kind throws CodecException.
        if (kind == 0) {
            long value = ((Long) dispatch(new Object[]{self, header}, 1010070461, -1010070453, header)).longValue();
            rotationA = (rotationB + 69) % 128;
            return value;
        }
        if (kind != 1) {
            throw new CodecException();
        }
        // Undoes the complement that writeLongChecked applies to negative values.
        long value = ~((Long) dispatch(new Object[]{self, header}, 1010070461, -1010070453, header)).longValue();
        next = rotationB + 113;
        rotationA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Writes value under the given type through the same key pair that the header writes in
     * dispatch use.
     */
    private void writeIntLong(int type, long value) {
        dispatch(new Object[]{this, type, value}, -1171035931, 1171035943, type);
    }

    /**
     * Most public methods pass their own identity hash as the third key. Those that take a value
     * or an offset pass that argument instead.
     */
    public final void writeAll(byte[] data) {
        dispatch(new Object[]{this, data}, 1623732375, -1623732374, System.identityHashCode(this));
    }

    public final void writeInt(int v) {
        dispatch(new Object[]{this, v}, 2027605755, -2027605748, v);
    }

    public final void writeLongValue(long v) {
        dispatch(new Object[]{this, v}, -1172939656, 1172939670, System.identityHashCode(this));
    }

    public final byte[] getBytes() {
        return ((byte[]) dispatch(new Object[]{this}, 24549061, -24549040, System.identityHashCode(this)));
    }

    public final long readLongNow() {
        return ((Long) dispatch(new Object[]{this}, 1223668793, -1223668793, System.identityHashCode(this)))
                .longValue();
    }

    public final void flush() {
        dispatch(new Object[]{this}, -1564088360, 1564088362, System.identityHashCode(this));
    }

    public final void release() {
        dispatch(new Object[]{this}, 1208310311, -1208310305, System.identityHashCode(this));
    }

    public final void rewind() {
        dispatch(new Object[]{this}, 17178695, -17178678, System.identityHashCode(this));
    }

    public final boolean readFlag() {
        return (Boolean) dispatch(new Object[]{this}, -1733313076, 1733313094, System.identityHashCode(this));
    }

    public final boolean isEmpty() {
        return (Boolean) dispatch(new Object[]{this}, -1014706746, 1014706759, System.identityHashCode(this));
    }

    public final int readInt() {
        return ((Integer) dispatch(new Object[]{this}, 943995623, -943995618, System.identityHashCode(this))).intValue();
    }

    public final void writeFrom(byte[] data) {
        dispatch(new Object[]{this, data}, 1341493090, -1341493075, System.identityHashCode(this));
    }

    /**
     * Uses the same key triple as case 1, so a whole-array write is a range write with offset 0.
     */
    public final void writeRange(byte[] data, int offset, int length) {
        dispatch(new Object[]{this, data, offset, length}, 1099750571, -1099750551, offset);
    }

    public final void writeBoolean(boolean value) {
        dispatch(new Object[]{this, value}, -279122820, 279122829, System.identityHashCode(this));
    }

    public final byte[] readBytes() {
        return ((byte[]) dispatch(new Object[]{this}, 770038050, -770038039, System.identityHashCode(this)));
    }

    public final int readIntValue() {
        return ((Integer) dispatch(new Object[]{this}, 815120687, -815120665, System.identityHashCode(this)))
                .intValue();
    }

    public final long readLongValue() {
        return ((Long) dispatch(new Object[]{this}, 1030133440, -1030133424, System.identityHashCode(this)))
                .longValue();
    }

    public final void writeByteValue(int value) {
        dispatch(new Object[]{this, value}, 984540814, -984540795, value);
    }

    public final void writeLongNow(long value) {
        dispatch(new Object[]{this, value}, -385608099, 385608103, System.identityHashCode(this));
    }

    /**
     * Gives this instance a PacketBuffer of its own, shared with no other DataBuffer.
     */
    public DataBuffer() {
        this.engine = new PacketBuffer();
    }

    public DataBuffer(PacketBuffer packetBuffer) {
        // Rejecting null here keeps engine non-null for every later dispatch call.
        Objects.requireNonNull(packetBuffer);
        this.engine = packetBuffer;
    }
}
