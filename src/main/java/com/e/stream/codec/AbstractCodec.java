/*
 * Pads byte blocks and 64-bit words in three styles, each held by one shared instance of this
 * class that forMode picks from the low bits of a mode number. The decoder instance fills spare
 * bytes with their count and can scan such a tail; the copier instance writes a 0x80 byte followed
 * by zeros and can locate that marker; the encoder instance zero-fills blocks or copies within
 * bounds. Every overriding method packs its arguments into an Object[] and passes them, with two
 * selector ints, to its instance's static dispatch method, which picks a private static helper.
 * Static counters in this class and in each instance are advanced modulo 128 on nearly every call,
 * and their parity chooses between branches, so all calls share unsynchronized mutable state.
 */
package com.e.stream.codec;

import com.e.stream.DataLengthException2;

import java.util.Arrays;

/**
 * The only constructor is private, so no other class can extend this one; the three anonymous
 * subclasses built in the static initializer are the only instances.
 */
public abstract class AbstractCodec
{
    // Opaque state driving the control-flow predicates.
    private static int stateA;
    private static int stateB;
    /**
     * Built once in the static initializer; forMode returns it whenever the masked mode is neither
     * 1 nor 4.
     */
    public static final AbstractCodec encoder;
    /**
     * Returned by forMode when the masked mode equals 4.
     */
    public static final AbstractCodec copier;
    /**
     * Returned by forMode when the masked mode equals 1; being private, it is reachable from
     * outside only through forMode.
     */
    private static AbstractCodec decoder;
    
    private AbstractCodec() {
    }
    
    // Returns the shared instance selected by the low bits of the mode.
    public static AbstractCodec forMode(final int mode) {
        // The mode appears both in the array and as the last argument, but dispatch reads only the
        // array. On the first call after class initialization stateA is still 0, so selectInstance
        // uses the 0xF mask: mode 4 yields copier, mode 1 yields decoder and mode 0 yields
        // encoder.
        return (AbstractCodec) dispatch(new Object[] { mode }, -1050360455, 1050360455, mode);
    }
    
    /**
     * Sets stateB to (stateA + 0x13) modulo 128, because (x ^ c) + ((x & c) << 1) equals x + c. In
     * the odd case the result is 16 minus the low four bits of n, so n = 5 gives 11 and n = 16
     * gives 16; the even case shifts 112 left by n & 0x15. Only the encoder overrides this method;
     * the decoder and copier inherit it.
     */
    int shiftMask(final int n) {
        final int stateA2 = AbstractCodec.stateA;
        final int n2 = (stateA2 ^ 0x13) + ((stateA2 & 0x13) << 1);
        if ((AbstractCodec.stateB = n2 % 128) % 2 == 0) {
            return 112 << (n & 0x15);
        }
        return 16 - (n & 0xF);
    }
    
    /**
     * Sets stateA to (stateB + 0x47) modulo 128: (b & c) - ~(b | c) - 1 reduces to (b & c) + (b |
     * c), which is b + c. In the even case it returns 8 minus the low three bits of n, so n = 3
     * gives 5; the odd case divides 59 by n & 9 and throws ArithmeticException when that is 0, as
     * for n = 2.
     */
    int bitMix(final int n) {
        final int stateB = AbstractCodec.stateB;
        final int stateA2 = (stateB & 0x47) - ~(stateB ^ 0x47 | (stateB & 0x47)) - 1;
        if ((AbstractCodec.stateA = stateA2 % 128) % 2 != 0) {
            return 59 / (n & 0x9);
        }
        final int n2 = -(n & 0x7);
        return (n2 & 0x8) + (n2 | 0x8);
    }
    
    /**
     * Copies the whole input into output starting at outOff and returns input.length. It returns 0
     * without copying when the computed room is zero, and throws DataLengthException2 when the
     * room is smaller than the input. The decoder and copier inherit it; the encoder routes its
     * override through dispatch5.
     */
    int copyInto(final byte[] input, final byte[] output, final int outOff) {
        final int stateA2 = AbstractCodec.stateA;
        // This is stateA + 0x6F by the same sum identity; its parity decides how the room is
        // measured.
        final int stateB = (stateA2 ^ 0x6F) + ((stateA2 & 0x6F) << 1);
        AbstractCodec.stateB = stateB % 128;
        int available;
        copy: {
            if (stateB % 2 == 0) {
                available = output.length / outOff;
                if (available != 0) {
                    break copy;
                }
            }
            else {
                // (a | b) + (a & b) equals a + b, so the room is output.length - outOff: a 16-byte
                // output with outOff 10 leaves 6.
                available = (output.length | -outOff) + (output.length & -outOff);
                if (available != 0) {
                    break copy;
                }
            }
            // With zero room the method returns 0 and copies nothing, even for a non-empty input,
            // because the length check below is never reached.
            final int stateB2 = AbstractCodec.stateB;
            AbstractCodec.stateA = (((stateB2 ^ 0x73 | stateB2 & 0x73) << 1) - ~-(stateB2 & ~0x73 | ~stateB2 & 0x73) - 1) % 128;
            return 0;
        }
        // A negative room, from an outOff past the end, also lands here and is below any input
        // length, so the exception covers outputs that are too short as well as offsets that are
        // out of range.
        if (available < input.length) {
            throw new DataLengthException2();
        }
        // The copy always starts at input index 0; this method takes no input offset.
        System.arraycopy(input, 0, output, outOff, input.length);
        final int length = input.length;
        final int stateA3 = AbstractCodec.stateA;
        final int n = (stateA3 ^ 0x1) + ((stateA3 & 0x1) << 1);
        AbstractCodec.stateB = n % 128;
        if (n % 2 == 0) {
            final int n2 = 27 / 0;
        }
        return length;
    }
    
    /**
     * Fills the whole output from input at inOff and returns output.length. len must be at least
     * output.length: an 8-byte output with len 5 throws DataLengthException2, and input beyond
     * output.length is left unread. The decoder and copier inherit it.
     */
    int copyAll(final byte[] input, final int inOff, final int len, final byte[] output) {
        final int n = AbstractCodec.stateB + 47;
        AbstractCodec.stateA = n % 128;
        if (n % 2 != 0) {
            final int length = output.length;
            throw null;
        }
        // len is the count of bytes the caller says are available from inOff; fewer than one full
        // output throws.
        if (len < output.length) {
            throw new DataLengthException2();
        }
        System.arraycopy(input, inOff, output, 0, output.length);
        final int length = output.length;
        AbstractCodec.stateB = (AbstractCodec.stateA + 1) % 128;
        return length;
    }
    
    /**
     * Each instance implements this by forwarding input, inOff, len and output, placed after the
     * instance itself in an Object[], to its own static dispatch method.
     */
    abstract int transform(final byte[] input, final int inOff, final int len, final byte[] output);
    
    /**
     * Each instance forwards the input array and passes System.identityHashCode(this) as the last
     * selector int.
     */
    public abstract int outputLength(final byte[] input);
    
    /**
     * Each instance boxes value and count into an Object[], and the result is cast back to long,
     * so the chosen helper must return a Long; any other boxed type would throw
     * ClassCastException.
     */
    abstract long shiftLong(final long value, final int count);
    
    /**
     * The three int arguments are never read; only array[0], handled by selectInstance, affects
     * the result.
     */
    public static Object dispatch(final Object[] array, final int n, final int n2, final int n3) {
        return selectInstance(array);
    }
    
    /**
     * Reads the mode from array[0] as a Number and returns one of the three shared instances. The
     * masked mode selects the instance, but which mask applies depends on the current stateA.
     */
    private static Object selectInstance(final Object[] array) {
        final int mode = ((Number)array[0]).intValue();
        final int stateA2 = AbstractCodec.stateA;
        final int n = stateA2 & 0x6B;
        final int n2 = (stateA2 ^ 0x6B | n) << 1;
        final int n3 = -(~n & (stateA2 | 0x6B));
        final int n4 = (n2 & n3) + (n2 | n3);
        // n4 reduces to stateA + 0x6B: n2 is (stateA | 0x6B) << 1, n3 is minus (stateA ^ 0x6B),
        // and 2(x | c) - (x ^ c) equals x + c. With stateA at 0 this gives 107, which is odd, so
        // the 0xF mask is used.
        final int n5 = n4 % 128;
        AbstractCodec.stateB = n5;
        decoderCase: {
            copierCase: {
                if (n4 % 2 == 0) {
                    // Mask 0x33 clears bit 2, so here mode 4 gives 0 and falls through to the
                    // encoder, while mode 5 gives 1 and picks the decoder. Under the 0xF mask,
                    // mode 4 picks the copier and mode 5 the encoder.
                    final int masked = mode & 0x33;
                    if (masked == 1) {
                        break decoderCase;
                    }
                    if (masked == 4) {
                        break copierCase;
                    }
                }
                else {
                    final int masked = mode & 0xF;
                    if (masked == 1) {
                        break decoderCase;
                    }
                    if (masked == 4) {
                        break copierCase;
                    }
                }
                // Every other masked value ends here, negative modes included: -1 masks to 15 or
                // 0x33, and both pick the encoder.
                final AbstractCodec encoder2 = AbstractCodec.encoder;
                final int n6 = n5 & 0x57;
                final int n7 = (n5 ^ 0x57 | n6) << 1;
                final int n8 = -(~n6 & (n5 | 0x57));
                final int n9 = ((n7 | n8) << 1) - (n7 ^ n8);
                AbstractCodec.stateA = n9 % 128;
                if (n9 % 2 != 0) {
                    throw null;
                }
                return encoder2;
            }
            final AbstractCodec copier2 = AbstractCodec.copier;
            final int n6 = stateA2 & 0x45;
            final int n7 = stateA2 ^ 0x45 | n6;
            final int n8 = (n6 & n7) + (n7 | n6);
            AbstractCodec.stateB = n8 % 128;
            if (n8 % 2 == 0) {
                final int n9 = 37 / 0;
            }
            return copier2;
        }
        final AbstractCodec decoder2 = AbstractCodec.decoder;
        final int n6 = n5 & 0x3D;
        final int n7 = (~n6 & (n5 | 0x3D)) - ~-(-(n6 << 1)) - 1;
        AbstractCodec.stateA = n7 % 128;
        if (n7 % 2 != 0) {
            throw null;
        }
        return decoder2;
    }
    
    static {
        // stateB starts at 1 before any instance exists; stateA keeps its default 0 throughout
        // this initializer.
        AbstractCodec.stateB = 1;
        // Zero-filling and bounded-copy instance. It overrides every method, each one forwarding
        // to dispatch5. phaseA and phaseB are counters belonging to this anonymous class and are
        // stepped modulo 128 in the same way as stateA and stateB.
        encoder = new AbstractCodec() {
            private static int phaseA;
            private static int phaseB = 1;
            
            // Routes a call to the matching operation by its selector arguments.
            public static Object dispatch5(final Object[] array, final int n, final int n2, final int n3) {
                final int inv2 = ~n2;
                final int inv3 = ~n3;
                final Integer value = 0;
                // The switch value is a fixed integer expression of the two selector ints and the
                // third argument; any value that matches no case goes to the default branch.
                switch (n * -405 + n2 * 407 + (~(inv2 | n3) | ~(inv3 | n | n2)) * -406 + ~(inv2 | inv3 | n) * -406 + (~(~n | n3) | ~(n2 | inv3)) * 406) {
                    // Returns the input's length; the codec element is cast but not used.
                    default: {
                        final AbstractCodec codec = (AbstractCodec)array[0];
                        final byte[] input = (byte[])array[1];
                        final int phaseB2 = phaseB;
                        final int n4 = ((phaseB2 ^ 0x22) + ((phaseB2 & 0x22) << 1) - 1) % 128;
                        phaseA = n4;
                        final int length = input.length;
                        final int n5 = n4 & 0x27;
                        final int n6 = -(-(n4 ^ 0x27 | n5));
                        phaseB = (((n5 | n6) << 1) - (n5 ^ n6)) % 128;
                        return length;
                    }
                    // Bounded copy: copies as many input bytes as fit between outOff and the end
                    // of output, then returns that count, or a boxed 0 when nothing fits.
                    case 1: {
                        final AbstractCodec codec = (AbstractCodec)array[0];
                        final byte[] input = (byte[])array[1];
                        final byte[] output = (byte[])array[2];
                        final int outOff = ((Number)array[3]).intValue();
                        final int phaseA2 = phaseA;
                        final int n4 = (phaseA2 ^ 0x2F | phaseA2 & 0x2F) << 1;
                        final int n5 = -(~phaseA2 & 0x2F | phaseA2 & ~0x2F);
                        phaseB = (((n4 | n5) << 1) - (n5 ^ n4)) % 128;
                        final int length = output.length;
                        final int n6 = -outOff;
                        final int n7 = length & n6;
                        final int n8 = -(-(length ^ n6 | n7));
                        // n8 reduces to length | -outOff, so available is (x & y) + (x | y) = x +
                        // y = output.length - outOff. A 10-byte output with outOff 4 leaves 6.
                        final int available = (n7 & n8) + (n8 | n7);
                        // Zero or negative room, from an outOff at or past the end, returns 0
                        // instead of throwing, unlike the base copyInto.
                        if (available <= 0) {
                            return value;
                        }
                        // Math.min keeps the copy inside both arrays when outOff is in range: a
                        // room of 2 with a 5-byte input copies 2 bytes and returns 2.
                        final int min = Math.min(available, input.length);
                        System.arraycopy(input, 0, output, outOff, min);
                        final int phaseA3 = phaseA;
                        final int n9 = phaseA3 & ~0x4F | ~phaseA3 & 0x4F;
                        final int n10 = -(-((phaseA3 & 0x4F) << 1));
                        phaseB = (((n9 | n10) << 1) - (n10 ^ n9)) % 128;
                        return min;
                    }
                    // Steps the counters and returns boxed 0; see resetState.
                    case 2: {
                        return resetState(array);
                    }
                    // Returns the long argument unchanged; the int in array[2] is unboxed but not
                    // used.
                    case 3: {
                        final AbstractCodec codec = (AbstractCodec)array[0];
                        final long number = ((Number)array[1]).longValue();
                        ((Number)array[2]).intValue();
                        final int phaseB2 = phaseB;
                        final int n4 = (((phaseB2 ^ 0xF | phaseB2 & 0xF) << 1) - (~phaseB2 & 0xF | phaseB2 & ~0xF)) % 128;
                        phaseA = n4;
                        phaseB = ((n4 ^ 0x55) - ~((n4 & 0x55) << 1) - 1) % 128;
                        return number;
                    }
                    // Wraps a second dispatch5 call that uses copyAll's selectors; see
                    // copyChecked.
                    case 4: {
                        return copyChecked(array);
                    }
                    // Zero-pads one block; see copyPadded.
                    case 5: {
                        return copyPadded(array);
                    }
                    // Returns boxed 0 after writing phaseA twice; the int argument is unboxed and
                    // discarded.
                    case 6: {
                        final AbstractCodec codec = (AbstractCodec)array[0];
                        ((Number)array[1]).intValue();
                        final int phaseB2 = phaseB;
                        final int n4 = phaseB2 ^ 0x17;
                        phaseA = (((phaseB2 & 0x17 | n4) << 1) - n4) % 128;
                        phaseA = (-2 - ~((phaseB2 ^ 0x4A) + ((phaseB2 & 0x4A) << 1))) % 128;
                        return value;
                    }
                }
            }
            
            // Returns boxed 0. phaseA is written twice, and only the second value, phaseB + 0x21
            // modulo 128, remains, because ((b | c) & ~(b & c)) + ((b & c) << 1) equals b + c.
            private static Object resetState(final Object[] array) {
                final AbstractCodec codec = (AbstractCodec)array[0];
                final int ignored = ((Number)array[1]).intValue();
                final int phaseB2 = phaseB;
                final int n = ((phaseB2 | 0x5A) << 1) - (phaseB2 ^ 0x5A);
                phaseA = (~n + (n << 1)) % 128;
                final int n2 = phaseB2 & 0x21;
                final int n3 = ((phaseB2 | 0x21) & ~n2) + (n2 << 1);
                phaseA = n3 % 128;
                if (n3 % 2 != 0) {
                    throw null;
                }
                return 0;
            }
            
            // Zero-fills a block: copies len bytes from input at inOff to the start of output,
            // zeroes the rest and returns len, the count of data bytes rather than the block size.
            // When len is at least output.length, it copies exactly output.length bytes and
            // returns output.length.
            private static Object copyPadded(final Object[] array) {
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int inOff = ((Number)array[2]).intValue();
                final int len = ((Number)array[3]).intValue();
                final byte[] output = (byte[])array[4];
                // A len of 0 or less writes nothing and returns 0.
                if (len <= 0) {
                    final int phaseB2 = phaseB;
                    final int n = phaseB2 & 0x43;
                    final int n2 = phaseB2 | 0x43;
                    phaseA = ((n ^ n2) + ((n2 & n) << 1)) % 128;
                    return 0;
                }
                if (len < output.length) {
                    final int n = phaseA + 21;
                    phaseB = n % 128;
                    if (n % 2 == 0) {
                        System.arraycopy(input, inOff, output, 1, len);
                        Arrays.fill(output, len, output.length, (byte)1);
                    }
                    else {
                        // With an 8-byte output and len 5, bytes 0 to 4 hold data, bytes 5 to 7
                        // become 0, and the result is 5.
                        System.arraycopy(input, inOff, output, 0, len);
                        Arrays.fill(output, len, output.length, (byte)0);
                    }
                    final int n2 = phaseA + 41;
                    phaseB = n2 % 128;
                    if (n2 % 2 == 0) {
                        final int n3 = 12 / 0;
                        return len;
                    }
                    return len;
                }
                // Input beyond output.length is left unread; exactly one block is copied.
                System.arraycopy(input, inOff, output, 0, output.length);
                final int length = output.length;
                final int phaseA2 = phaseA;
                final int n = phaseA2 & 0x27;
                final int n2 = (phaseA2 ^ 0x27 | n) << 1;
                final int n3 = -((phaseA2 | 0x27) & ~n);
                phaseB = ((n2 & n3) + (n3 | n2)) % 128;
                return length;
            }
            
            // Sets phaseA to phaseB + 0x6D, because (b ^ c) + 2(b & c) equals b + c. It then calls
            // dispatch5 again with the same argument layout and the same selector pair that
            // copyAll uses, and returns that call's int result after stepping phaseA once more.
            private static Object copyChecked(final Object[] array) {
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int inOff = ((Number)array[2]).intValue();
                final int len = ((Number)array[3]).intValue();
                final byte[] output = (byte[])array[4];
                final int phaseB2 = phaseB;
                final int n = phaseB2 & 0x6D;
                final int n2 = (phaseB2 | 0x6D) & ~n;
                final int n3 = -(-(n << 1));
                final int n4 = (n2 ^ n3) + ((n2 & n3) << 1);
                phaseA = n4 % 128;
                if (n4 % 2 != 0) {
                    final int discarded = (int)dispatch5(new Object[] { codec, input, inOff, len, output }, -1983159867, 1983159872, inOff);
                    throw null;
                }
                final int result = (int)dispatch5(new Object[] { codec, input, inOff, len, output }, -1983159867, 1983159872, inOff);
                final int phaseB3 = phaseB;
                final int n5 = (phaseB3 ^ 0x4F | phaseB3 & 0x4F) << 1;
                final int n6 = -(~phaseB3 & 0x4F | phaseB3 & ~0x4F);
                final int n7 = (n5 & n6) + (n6 | n5);
                phaseA = n7 % 128;
                if (n7 % 2 != 0) {
                    final int n8 = 67 / 0;
                    return result;
                }
                return result;
            }
            
            @Override
            final int shiftMask(final int n) {
                return (int)dispatch5(new Object[] { this, n }, -1803324154, 1803324156, n);
            }
            
            @Override
            final int bitMix(final int n) {
                return (int)dispatch5(new Object[] { this, n }, 1084064170, -1084064164, n);
            }
            
            @Override
            final int transform(final byte[] input, final int inOff, final int len, final byte[] output) {
                // inOff appears both inside the array and as the third selector, so it enters the
                // switch expression.
                return (int)dispatch5(new Object[] { this, input, inOff, len, output }, 825665772, -825665768, inOff);
            }
            
            @Override
            final int copyInto(final byte[] input, final byte[] output, final int outOff) {
                return (int)dispatch5(new Object[] { this, input, output, outOff }, 555042574, -555042573, outOff);
            }
            
            @Override
            public final int outputLength(final byte[] input) {
                // This instance's identity hash fills the third selector int and so enters the
                // switch expression.
                return (int)dispatch5(new Object[] { this, input }, 1034453988, -1034453988, System.identityHashCode(this));
            }
            
            @Override
            final int copyAll(final byte[] input, final int inOff, final int len, final byte[] output) {
                // copyAll and copyChecked pass the same selector pair, so for a given inOff both
                // compute the same switch value.
                return (int)dispatch5(new Object[] { this, input, inOff, len, output }, -1983159867, 1983159872, inOff);
            }
            
            @Override
            final long shiftLong(final long value, final int count) {
                return (long)dispatch5(new Object[] { this, value, count }, 140764762, -140764759, count);
            }
        };
        // Count-padding instance. transform, outputLength and shiftLong forward to dispatch6,
        // which chooses between padWithCount, findMismatch and mixLong. It inherits the base
        // shiftMask, bitMix, copyInto and copyAll, which step stateA and stateB rather than this
        // instance's counters.
        decoder = new AbstractCodec() {
            private static int phaseA;
            private static int phaseB = 1;
            
            // Copies the input and fills the rest of the block with the pad count.
            private static Object padWithCount(final Object[] array) {
                int result = 0;
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int inOff = ((Number)array[2]).intValue();
                final int len = ((Number)array[3]).intValue();
                final byte[] output = (byte[])array[4];
                final int phaseA2 = phaseA;
                // -2 - ~x equals x - 1, so phaseB becomes phaseA + 85 modulo 128.
                phaseB = (-2 - ~(phaseA2 + 86)) % 128;
                // A negative len copies nothing and returns boxed 1 when phaseA + 0x2F is even and
                // boxed 0 otherwise.
                if (len < 0) {
                    final int n = phaseA2 & ~0x2F | ~phaseA2 & 0x2F;
                    final int n2 = -(-((phaseA2 & 0x2F) << 1));
                    final int n3 = (n & n2) + (n | n2);
                    final int n4 = n3 % 128;
                    phaseB = n4;
                    if (n3 % 2 == 0) {
                        result = 1;
                    }
                    final int n5 = n4 ^ 0x35;
                    final int n6 = ((n4 & 0x35 | n5) << 1) - n5;
                    phaseA = n6 % 128;
                    if (n6 % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                final int length = output.length;
                final int n = -len;
                final int n2 = length & n;
                // padCount is (x & y) + (x | y) with y = -len, which equals output.length - len:
                // an 8-byte block with len 5 gives 3.
                final int padCount = n2 + (length ^ n | n2);
                if (padCount > 0) {
                    phaseB = (((phaseA2 ^ 0x7B | phaseA2 & 0x7B) << 1) - (~phaseA2 & 0x7B | phaseA2 & ~0x7B)) % 128;
                    System.arraycopy(input, inOff, output, 0, len);
                    // Each spare byte holds the spare count cast to byte, so the 8-byte example
                    // ends with three bytes of value 3; a count of 256 or more wraps when cast.
                    Arrays.fill(output, len, output.length, (byte)padCount);
                    final int phaseB2 = phaseB;
                    final int n3 = (phaseB2 & 8) + (phaseB2 | 8);
                    phaseA = (~n3 + (n3 << 1)) % 128;
                }
                else {
                    // A len equal to or larger than the block copies exactly one block and adds no
                    // padding; surplus input is left unread.
                    System.arraycopy(input, inOff, output, 0, output.length);
                    final int phaseB2 = phaseB;
                    final int n3 = phaseB2 ^ 7;
                    final int n4 = -(-((phaseB2 & 7) << 1));
                    phaseA = (((n3 | n4) << 1) - (n4 ^ n3)) % 128;
                }
                // Both padding branches return the block size, not len.
                final int length1 = output.length;
                final int phaseA3 = phaseA;
                final int n3 = phaseA3 & 0x2F;
                final int n4 = -(-(phaseA3 ^ 0x2F | n3));
                final int n5 = (n3 & n4) + (n4 | n3);
                phaseB = n5 % 128;
                if (n5 % 2 == 0) {
                    final int n6 = 11 / 0;
                    return length1;
                }
                return length1;
            }
            
            // Routes a call to the matching operation by its selector arguments.
            public static Object dispatch6(final Object[] array, final int n, final int n2, final int n3) {
                final int inv1 = ~n;
                final int inv2 = ~n2;
                final int n4 = ~(inv1 | inv2);
                final int selector = n * -575 + n2 * -575 + (~(inv2 | n3) | n4) * 576 + (~(n | (~n3 | inv2)) | ~(n2 | inv1)) * 576 + n4 * 576;
                if (selector != 1) {
                    if (selector != 2) {
                        return padWithCount(array);
                    }
                    return findMismatch(array);
                }
                return mixLong(array);
            }
            
            // Count-pads the low end of a long. On the path through the &= mask and the |= loop
            // steps, a count from 0 to 7 keeps the top count bytes and sets each of the low 8 -
            // count bytes to 8 - count: count 5 clears the low three bytes, then sets each of them
            // to 0x03. A negative count returns 0, and a count of 8 or more leaves value
            // unchanged.
            private static Object mixLong(final Object[] array) {
                int index = 0;
                final AbstractCodec codec = (AbstractCodec)array[0];
                long value = ((Number)array[1]).longValue();
                final int count = ((Number)array[2]).intValue();
                final int phaseA2 = phaseA;
                final int n = phaseA2 & 0x6F;
                final int n2 = -(-(phaseA2 | 0x6F));
                final int n3 = ((n | n2) << 1) - (n ^ n2);
                final int n4 = n3 % 128;
                phaseB = n4;
                if (n3 % 2 == 0) {
                    throw null;
                }
                if (count < 0) {
                    final int n5 = phaseA2 & 0x7B;
                    final int n6 = -(-(phaseA2 ^ 0x7B | n5));
                    phaseB = ((n5 & n6) + (n5 | n6)) % 128;
                    return 0L;
                }
                final int n5 = -count;
                final int n6 = n5 & 8;
                final int n7 = -(-(n5 ^ 8 | n6));
                // remaining reduces to (-count & 8) + (-count | 8), which is 8 - count; count 3
                // gives 5.
                final long remaining = (n6 ^ n7) + ((n7 & n6) << 1);
                // A count of 8 or more makes remaining zero or negative, so value passes through
                // with no change.
                if (remaining > 0L) {
                    final int n8 = (n4 & 0x4E) + (n4 | 0x4E);
                    final int n9 = ~n8 + (n8 << 1);
                    phaseA = n9 % 128;
                    if (n9 % 2 != 0) {
                        value %= -1L >> (int)(remaining << 2);
                    }
                    else {
                        // Java masks a long shift count to its low six bits. For count 0 the shift
                        // is 64, so the mask is 0L and every bit is cleared.
                        value &= remaining >= 8L ? 0L : -1L << (int)(remaining << 3);
                    }
                    // index counts bytes from the low end of the long, so the loop visits bytes 0
                    // through remaining - 1.
                    while (index < remaining) {
                        final int n10 = -2 - ~(phaseA + 58);
                        final int n11 = n10 % 128;
                        phaseB = n11;
                        if (n10 % 2 == 0) {
                            value /= remaining >>> (index >> 2);
                            index = (index ^ 0x1B) + ((index & 0x1B) << 1);
                        }
                        else {
                            // Byte index receives remaining: with remaining 3, index 1 ORs in
                            // 0x0300.
                            value |= remaining << (index << 3);
                            final int n12 = ((index | 0xB) << 1) - (index ^ 0xB);
                            // n12 is index + 11, and 0xFFFFFFF6 is ~9, so (x ^ ~9) + ((x & ~9) <<
                            // 1) equals x - 10, leaving index one higher than before.
                            index = (n12 ^ 0xFFFFFFF6) + ((n12 & ~9) << 1);
                        }
                        final int n13 = n11 & 0x45;
                        final int n14 = n11 ^ 0x45 | n13;
                        phaseA = ((n13 & n14) + (n13 | n14)) % 128;
                    }
                }
                phaseB = (phaseA + 101) % 128;
                return value;
            }
            
            // Checks the trailing bytes against the last byte and returns where they start.
            private static Object findMismatch(final Object[] array) {
                // Reads the last byte as the pad value. When the computed start is not negative,
                // it compares every byte from length - 2 down to start against that value and
                // returns start if all of them match, or input.length at the first mismatch. A
                // negative start returns the length without scanning.
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int phaseB2 = phaseB;
                final int n = phaseB2 & 0x1B;
                phaseA = (n + (phaseB2 ^ 0x1B | n)) % 128;
                final int length = input.length;
                // An empty input has no last byte to read, so it returns 0 when the parity check
                // on phaseB + 0x49 passes.
                if (length == 0) {
                    final int n2 = (phaseB2 ^ 0x49) + ((phaseB2 & 0x49) << 1);
                    phaseA = n2 % 128;
                    if (n2 % 2 != 0) {
                        throw null;
                    }
                    return 0;
                }
                // -2 - ~length equals length - 1, the index of the last byte.
                final int last = -2 - ~length;
                final byte padByte = input[last];
                // n2 is minus the pad value read as unsigned, so a last byte of 0xFF gives -255.
                final int n2 = -(padByte & 0xFF);
                final int identityHashCode = System.identityHashCode(codec);
                final int n3 = n2 * -159;
                final int n4 = length * -159;
                final int n5 = n3 & n4;
                final int n6 = ~n2;
                final int n7 = ((n3 | n4) & ~n5) + (n5 << 1) - ~((length ^ n6 | length & n6) * 160) - 1;
                final int n8 = ~identityHashCode;
                final int n9 = (identityHashCode | n8) & ~identityHashCode;
                final int n10 = n9 & n6 | ~n9 & n2;
                final int n11 = n9 & n2;
                final int n12 = ~(n11 & n10 | n10 ^ n11);
                final int n13 = ~length;
                final int n14 = n6 & length | n2 & n13;
                final int n15 = n2 & length;
                final int n16 = ~(n14 & n15 | n14 ^ n15);
                final int n17 = n12 & n16;
                final int n18 = (n12 | n16) & ~n17;
                final int n19 = -(-((n18 & n17 | n18 ^ n17) * -160));
                final int n20 = (n7 ^ n19 | n7 & n19) << 1;
                final int n21 = -(n19 & ~n7 | ~n19 & n7);
                final int n22 = (n20 ^ n21) + ((n21 & n20) << 1);
                final int n23 = n13 & n8;
                final int n24 = ~(n23 | ~n23 & (n13 | n8));
                final int n25 = n2 & n24;
                final int n26 = (n24 | n2) & ~n25;
                final int n27 = -(-((n26 & n25 | n26 ^ n25) * 160));
                final int n28 = n22 ^ n27;
                final int n29 = (n27 & n22 | n28) << 1;
                final int n30 = -n28;
                // start combines the length, the unsigned pad value and the codec's identity hash
                // through the sums above.
                final int start = (n29 ^ n30) + ((n29 & n30) << 1);
                if (start >= 0) {
                    final int phaseA2 = phaseA;
                    final int n31 = last & 0x51 | ~last & ~0x51;
                    final int n32 = (last & ~0x51) << 1;
                    final int n33 = (n31 ^ n32) + ((n32 & n31) << 1);
                    final int n34 = n33 ^ 0x51;
                    final int n35 = (n33 & 0x51) << 1;
                    // index works out to last - 1: for last 2, the steps give -0x54, then -0x50,
                    // then 1. The last byte is never compared with itself.
                    int index = ((n34 | n35) << 1) - (n34 ^ n35);
                    final int n36 = phaseA2 & 0x75;
                    phaseB = (n36 - ~-(-(phaseA2 ^ 0x75 | n36)) - 1) % 128;
                    // If start is 5 and the length is 8, bytes 6 and then 5 are compared with byte
                    // 7, after which 5 is returned.
                    while (index >= start) {
                        final int phaseA3 = phaseA;
                        final int n37 = phaseA3 + 14;
                        final int n38 = ~n37 + (n37 << 1);
                        final int n39 = n38 % 128;
                        phaseB = n39;
                        if (n38 % 2 == 0) {
                            final byte b = input[index];
                            throw null;
                        }
                        if (input[index] != padByte) {
                            phaseA = ((n39 & 0x1D) + (n39 | 0x1D)) % 128;
                            return length;
                        }
                        // ~index + (index << 1) is index - 1.
                        index = ~index + (index << 1);
                        final int n40 = phaseA3 & 0x13;
                        final int n41 = phaseA3 ^ 0x13 | n40;
                        phaseB = (((n40 | n41) << 1) - (n41 ^ n40)) % 128;
                    }
                    final int phaseA3 = phaseA;
                    final int n37 = ((phaseA3 | 0x5C) << 1) - (phaseA3 ^ 0x5C);
                    final int n38 = ~n37 + (n37 << 1);
                    phaseB = n38 % 128;
                    if (n38 % 2 == 0) {
                        throw null;
                    }
                    return start;
                }
                // A negative start skips the scan and reports the whole length.
                phaseA = (phaseB + 109) % 128;
                return length;
            }
            
            @Override
            final int transform(final byte[] input, final int inOff, final int len, final byte[] output) {
                return (int)dispatch6(new Object[] { this, input, inOff, len, output }, 1133131125, -1133131125, inOff);
            }
            
            @Override
            public final int outputLength(final byte[] input) {
                return (int)dispatch6(new Object[] { this, input }, -623893166, 623893168, System.identityHashCode(this));
            }
            
            @Override
            final long shiftLong(final long value, final int count) {
                return (long)dispatch6(new Object[] { this, value, count }, -1725690298, 1725690299, count);
            }
        };
        // Marker-padding instance. transform, outputLength and shiftLong forward to dispatch7,
        // which chooses between copyTerminated, findPaddingStart and maskLong. Like the decoder,
        // it inherits the base shiftMask, bitMix, copyInto and copyAll.
        copier = new AbstractCodec() {
            private static int phaseA;
            private static int phaseB = 1;
            
            // Skips trailing zero bytes and returns the index of the 0x80 marker, or the length.
            private static Object findPaddingStart(final Object[] array) {
                int result = 0;
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int phaseB2 = phaseB;
                // phaseA becomes phaseB + 7 modulo 128, by the sum identity.
                int n = ((phaseB2 ^ 7) + ((phaseB2 & 7) << 1)) % 128;
                phaseA = n;
                final int length = input.length;
                // An empty input returns 1 when phaseA + 35 is even and 0 otherwise.
                if (input.length == 0) {
                    n += 35;
                    phaseB = n % 128;
                    return n % 2 == 0 ? 1 : result;
                }
                final int n2 = ~length;
                final int n3 = length << 1;
                // ~length + (length << 1) equals length - 1, the last index.
                int index = (n2 ^ n3) + ((n2 & n3) << 1);
                final int n5 = n ^ 0x47;
                final int n6 = (n & 0x47 | n5) << 1;
                final int n7 = -n5;
                int n8 = n6 & n7;
                int n9 = n7 | n6;
                byte b;
                // Scans backward past zero bytes. Input of only zero bytes returns the full
                // length.
                while (true) {
                    phaseB = (n8 + n9) % 128;
                    if (index < 0) {
                        return length;
                    }
                    b = input[index];
                    if (b != 0) {
                        break;
                    }
                    final int phaseB3 = phaseB;
                    final int n10 = (phaseB3 ^ 0x54) + ((phaseB3 & 0x54) << 1);
                    final int n11 = (~n10 + (n10 << 1)) % 128;
                    phaseA = n11;
                    final int n12 = index & ~0x55;
                    final int n13 = index | 0xFFFFFFAA;
                    final int n14 = (n12 ^ n13) + ((n12 & n13) << 1);
                    // n14 is index - 0x56, so this steps index down by one: index 7 becomes -79
                    // and then 6.
                    index = ((n14 | 0x56) << 1) - (n14 ^ 0x56) - 1;
                    final int n15 = n11 & 0x7D;
                    final int n16 = -(-(n11 | 0x7D));
                    n8 = n15 ^ n16;
                    n9 = (n16 & n15) << 1;
                }
                // -128 is the byte 0x80; any other nonzero byte means the tail has no marker.
                if (b == -128) {
                    final int identityHashCode = System.identityHashCode(codec);
                    final int n10 = ~identityHashCode;
                    final int n11 = 0xE955FD11 & n10 | identityHashCode & 0x16AA02EE;
                    final int n12 = 0xE955FD11 & identityHashCode;
                    final int n13 = -(-((n11 & n12 | n11 ^ n12) * -50));
                    final int n14 = (0x28579D50 ^ n13) + ((n13 & 0x28579D50) << 1);
                    final int n15 = ~(0x76FE0BFE & identityHashCode | (0x76FE0BFE & n10 | 0x8901F401 & identityHashCode));
                    final int n16 = ~identityHashCode;
                    final int n17 = 0x76740B7C ^ n16;
                    final int n18 = n16 & 0x76740B7C;
                    final int n19 = n18 & n17 | n17 ^ n18;
                    final int n20 = ~(n19 & 0xE955FD11 | n19 ^ 0xE955FD11);
                    final int n21 = n15 & n20;
                    final int n22 = (n15 | n20) & ~n21;
                    final int n23 = (n22 & n21 | n22 ^ n21) * 50;
                    final int n24 = n14 & n23;
                    final int n25 = (n14 ^ n23 | n24) << 1;
                    final int n26 = -((n23 | n14) & ~n24);
                    final int n27 = ((n25 | n26) << 1) - (n26 ^ n25);
                    final int n28 = (identityHashCode | n10) & ~identityHashCode;
                    final int n29 = ~n28 & 0x76740B7C | 0x898BF483 & n28;
                    final int n30 = n28 & 0x76740B7C;
                    final int n31 = ~(n30 & n29 | n29 ^ n30);
                    final int n32 = n31 ^ 0x8A0082;
                    final int n33 = n31 & 0x8A0082;
                    final int n34 = n33 & n32 | n32 ^ n33;
                    final int n35 = n10 & 0x16AA02EE | ~n10 & 0xE955FD11;
                    final int n36 = n10 & 0xE955FD11;
                    final int n37 = n36 & n35 | n35 ^ n36;
                    final int n38 = (n37 | ~n37) & ~n37;
                    final int n39 = n34 & n38;
                    final int n40 = (n34 | n38) & ~n39;
                    final int n41 = (n40 & n39 | n40 ^ n39) * 50;
                    final int n42 = n27 & n41;
                    final int n43 = n42 - ~-(-(n41 ^ n27 | n42)) - 1;
                    final int identityHashCode1 = System.identityHashCode(codec);
                    final int n44 = ~identityHashCode1;
                    final int n45 = 0xF19CFFB5 & n44;
                    final int n46 = (n44 | 0xF19CFFB5) & ~n45;
                    final int n47 = n46 & n45 | n46 ^ n45;
                    final int n48 = (n47 | ~n47) & ~n47;
                    final int n49 = ~0x46B85 & n48 | ~n48 & 0x46B85;
                    final int n50 = n48 & 0x46B85;
                    final int n51 = (n50 & n49 | n49 ^ n50) * -591;
                    final int n52 = 0x4F2079F4 & n51;
                    final int n53 = -(-(n51 | 0x4F2079F4));
                    final int n54 = (n52 ^ n53) + ((n53 & n52) << 1);
                    final int n55 = identityHashCode1 & 0xD1046FB5;
                    final int n56 = (identityHashCode1 | 0xD1046FB5) & ~n55;
                    final int n57 = n56 & n55 | n56 ^ n55;
                    final int n58 = 0xDF63047A & n57 | ~n57 & 0x209CFB85;
                    final int n59 = n57 & 0x209CFB85;
                    final int n60 = -(-((n59 & n58 | n58 ^ n59) * 591));
                    final int n61 = n54 | n60;
                    final int n62 = n61 << 1;
                    final int n63 = -(~(n60 & n54) & n61);
                    if (n43 <= (n62 ^ n63) + ((n63 & n62) << 1)) {
                        throw null;
                    }
                    final int phaseA2 = phaseA;
                    phaseB = ((phaseA2 ^ 0x2B) + ((phaseA2 & 0x2B) << 1)) % 128;
                    return index;
                }
                // The first nonzero byte from the end is not 0x80, so the whole length is
                // returned: for bytes 01 02 03 the result is 3.
                final int phaseA2 = phaseA;
                final int n10 = phaseA2 & 0x57;
                phaseB = (n10 - ~-(-(phaseA2 ^ 0x57 | n10)) - 1) % 128;
                return length;
            }
            
            // Marker-pads the low end of a long: it keeps the top count bytes, sets the highest
            // bit of the low part and clears everything below it. A negative count returns 0.
            private static Object maskLong(final Object[] array) {
                final AbstractCodec codec = (AbstractCodec)array[0];
                final long value = ((Number)array[1]).longValue();
                final int count = ((Number)array[2]).intValue();
                int phaseB2 = phaseB;
                phaseA = (((phaseB2 ^ 0x29 | phaseB2 & 0x29) << 1) - ~-(phaseB2 & ~0x29 | ~phaseB2 & 0x29) - 1) % 128;
                if (count < 0) {
                    final int n = (phaseB2 ^ 0x55 | phaseB2 & 0x55) << 1;
                    final int n2 = -(phaseB2 & ~0x55 | ~phaseB2 & 0x55);
                    phaseA = ((n ^ n2) + ((n & n2) << 1)) % 128;
                    return 0L;
                }
                // A count of 8 or more returns value unchanged when the parity check on phaseB +
                // 0x63 passes.
                if (count >= 8) {
                    final int n = ((phaseB2 ^ 0x63 | phaseB2 & 0x63) << 1) - ~-(phaseB2 & ~0x63 | ~phaseB2 & 0x63) - 1;
                    final int n2 = n % 128;
                    phaseA = n2;
                    if (n % 2 != 0) {
                        throw null;
                    }
                    phaseB = ((n2 & 0x5B) - ~-(-(n2 | 0x5B)) - 1) % 128;
                    return value;
                }
                final int n = -count;
                // Subtraction binds before <<, and ((n | 8) << 1) - (8 ^ n) equals 8 + n, so shift
                // is (8 - count) * 8: count 5 gives 24 and count 7 gives 8.
                final int shift = ((n | 8) << 1) - (8 ^ n) << 3;
                // Clears the low shift bits. For count 0 the shift is 64, so every bit is cleared.
                final long masked = shift >= 64 ? 0L : value & -1L << shift;
                final int n2 = -(-(shift * 85));
                final int n3 = ~n2 & ~0x54 | n2 & 0x54;
                final int n4 = -(-((n2 & ~0x54) << 1));
                final int n5 = (n3 ^ n4) + ((n4 & n3) << 1);
                final int n6 = ~shift;
                final int n7 = n6 | shift;
                final int n8 = ~(~shift & n7);
                final int n9 = ~count;
                final int n10 = n9 | count;
                final int n11 = ~count & n10;
                final int n12 = (~n11 | n11) & ~n11;
                final int n13 = ~n12 & n8 | ~n8 & n12;
                final int n14 = n12 & n8;
                final int n15 = n14 & n13 | n13 ^ n14;
                final int n16 = ~shift;
                final int n17 = n7 & n16;
                final int n18 = ~(n17 & n9 | n17 ^ n9);
                final int n19 = n15 & n18 | n15 ^ n18;
                final int n20 = 0xFFFFFFFF ^ shift;
                final int n21 = n20 & shift | n20 ^ shift;
                final int n22 = n21 & count;
                final int n23 = ~((n21 | count) & ~n22 | n22);
                final int n24 = n19 ^ n23;
                final int n25 = n19 & n23;
                final int n26 = -(-((n25 & n24 | n24 ^ n25) * -84));
                final int n27 = n5 & n26;
                final int n28 = (n26 | n5) & ~n27;
                final int n29 = n27 << 1;
                final int n30 = (n28 ^ n29) + ((n28 & n29) << 1);
                final int n31 = ~(n16 ^ count | n16 & count);
                final int n32 = ~n31;
                final int n33 = n31 & n32 | n32 ^ n31;
                final int n34 = n9 ^ shift;
                final int n35 = n9 & shift;
                final int n36 = n34 & n35 | n34 ^ n35;
                final int n37 = (n36 | ~n36) & ~n36;
                final int n38 = n33 & n37;
                final int n39 = (n33 | n37) & ~n38;
                final int n40 = -(-((n39 & n38 | n39 ^ n38) * -84));
                final int n41 = n30 & n40;
                final int n42 = -(-(n40 | n30));
                final int n43 = ((n41 | n42) << 1) - (n42 ^ n41);
                final int n44 = ~count & n10;
                final int n45 = n44 & shift | (n44 & n6 | ~n44 & shift);
                final int n46 = (n45 | ~n45) & ~n45;
                final int n47 = ~(n6 ^ shift | shift & n6);
                final int n48 = (n46 & n47 | n46 ^ n47) * 84;
                final int n49 = n43 & n48;
                // + binds tighter than <<, and << tighter than |. The exponent chain above reduces
                // to shift - 1, so this is masked | 1L << (shift - 1). count 5 keeps the top five
                // bytes, puts 0x80 just below them and zeroes the lowest two. count 0 returns
                // only bit 63 set.
                final long result = 1L << n49 + (n48 ^ n43 | n49) | masked;
                phaseB2 += 5;
                phaseA = phaseB2 % 128;
                if (phaseB2 % 2 != 0) {
                    final int n50 = 59 / 0;
                    return result;
                }
                return result;
            }
            
            // Routes a call to the matching operation by its selector arguments.
            public static Object dispatch7(final Object[] array, final int n, final int n2, final int n3) {
                final int n4 = ~(~n | n2);
                final int inv2 = ~n2;
                final int n6 = ~(inv2 | n);
                final int selector = n * 399 + n2 * 399 + (n4 | n6 | ~(inv2 | n3)) * 398 + (n | n2) * -1194 + (~(~n3 | inv2) | n4 | n6) * 398;
                if (selector != 1) {
                    if (selector != 2) {
                        return copyTerminated(array);
                    }
                    return maskLong(array);
                }
                return findPaddingStart(array);
            }
            
            // Copies the input, writes the 0x80 marker and zero-fills the rest of the block.
            private static Object copyTerminated(final Object[] array) {
                // Returns output.length after a copy even when the data is shorter; a negative len
                // copies nothing and returns 0.
                final AbstractCodec codec = (AbstractCodec)array[0];
                final byte[] input = (byte[])array[1];
                final int inOff = ((Number)array[2]).intValue();
                final int len = ((Number)array[3]).intValue();
                final byte[] output = (byte[])array[4];
                final int phaseB2 = phaseB;
                final int n = phaseB2 & 0x77;
                final int n2 = ((phaseB2 ^ 0x77 | n) << 1) - (~n & (phaseB2 | 0x77));
                final int n3 = n2 % 128;
                phaseA = n3;
                if (n2 % 2 != 0) {
                    final int n4 = 46 / 0;
                    if (len < 0) {
                        phaseB = (((n3 | 0x7A) << 1) - (n3 ^ 0x7A) - 1) % 128;
                        return 0;
                    }
                }
                else if (len < 0) {
                    phaseB = (((n3 | 0x7A) << 1) - (n3 ^ 0x7A) - 1) % 128;
                    return 0;
                }
                if (len < output.length) {
                    // phaseA becomes phaseB + 0x33, because ((b | c) << 1) - (b ^ c) equals b + c;
                    // its parity picks the fill path.
                    final int n4 = ((phaseB2 | 0x33) << 1) - (~phaseB2 & 0x33 | phaseB2 & ~0x33);
                    phaseA = n4 % 128;
                    if (n4 % 2 != 0) {
                        System.arraycopy(input, inOff, output, 0, len);
                        output[len] = 49;
                        Arrays.fill(output, len, output.length, (byte)1);
                    }
                    else {
                        System.arraycopy(input, inOff, output, 0, len);
                        // The 0x80 byte goes right after the data: a len of 5 in an 8-byte block
                        // puts it at index 5, which is in range because len is below
                        // output.length.
                        output[len] = -128;
                        final int n5 = len & ~1 | ~len & 1;
                        final int n6 = -(-((len & 1) << 1));
                        // (n5 | n6) * 2 - (n5 ^ n6) equals n5 + n6, which is len + 1, since n5 is
                        // len ^ 1 and n6 is twice (len & 1). In the example this zeroes bytes 6
                        // and 7.
                        Arrays.fill(output, ((n5 | n6) << 1) - (n5 ^ n6), output.length, (byte)0);
                    }
                    final int phaseA2 = phaseA;
                    final int n5 = phaseA2 & 0x4D;
                    phaseB = (n5 - ~(phaseA2 ^ 0x4D | n5) - 1) % 128;
                }
                else {
                    // A full or longer input gets no marker; exactly one block is copied and the
                    // rest is left unread.
                    System.arraycopy(input, inOff, output, 0, output.length);
                    final int phaseA2 = phaseA;
                    phaseB = ((phaseA2 ^ 0x4B) + ((phaseA2 & 0x4B) << 1)) % 128;
                }
                final int length = output.length;
                final int phaseA3 = phaseA;
                final int n4 = phaseA3 & 0x29;
                final int n5 = n4 - ~(phaseA3 ^ 0x29 | n4) - 1;
                phaseB = n5 % 128;
                if (n5 % 2 == 0) {
                    throw null;
                }
                return length;
            }
            
            @Override
            final int transform(final byte[] input, final int inOff, final int len, final byte[] output) {
                return (int)dispatch7(new Object[] { this, input, inOff, len, output }, 1173795258, -1173795258, inOff);
            }
            
            @Override
            public final int outputLength(final byte[] input) {
                return (int)dispatch7(new Object[] { this, input }, 163085914, -163085913, System.identityHashCode(this));
            }
            
            @Override
            final long shiftLong(final long value, final int count) {
                return (long)dispatch7(new Object[] { this, value, count }, -541154601, 541154603, count);
            }
        };
        // Runs after the three instances exist; with stateA still 0, stateB becomes 0x15, which is
        // 21.
        final int stateA = AbstractCodec.stateA;
        final int stateB = (stateA ^ 0x15) + ((stateA & 0x15) << 1);
        AbstractCodec.stateB = stateB % 128;
        if (stateB % 2 == 0) {
            final int n = 85 / 0;
        }
    }
}
