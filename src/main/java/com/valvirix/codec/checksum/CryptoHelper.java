/*
 * Computes a long by packing key bytes and integer fields into a fixed-size PacketBuffer and
 * passing that buffer's bytes to a DesContext built from desKey. The entry points box their
 * arguments into an Object array and call dispatch, which derives a route from the selector,
 * complement and extra values and forwards to one of three private implementations. Each
 * implementation opens the context, fills the buffer, runs the DesContext call with
 * BufferCodec.DEFAULT, then closes the context and releases the buffer on both success and
 * failure. The two static counters are shared mutable state rewritten on every call, and
 * skipChecks decides whether the buffer position is asserted.
 */
package com.valvirix.codec.checksum;

import androidx.annotation.NonNull;

import com.e.stream.BufferCodec;
import com.e.stream.DesContext;
import com.e.stream.PacketBuffer;

public class CryptoHelper {
    /**
     * Both counters are rewritten in the static initializer and after each call, each update
     * reduced with % 128; the parity of intermediate values picks the expected buffer position in
     * readLongImpl and readLongWithOffsetImpl.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    // When set, the size assertions on the packed buffer are skipped.
    private static boolean skipChecks;

    static {
        secondaryCounter = 1;
        // seed evaluates to 1 + 2 - 1 = 2, so start is 2 and even is true, which sets skipChecks
        // to true below.
        int seed = 1 - -2 - 1;
        int start = seed % 128;
        primaryCounter = start;
        boolean even = seed % 2 == 0;
        // With start = 2 this is (0x5f << 1) - (2 ^ 0x5f) = 190 - 93 = 97, so secondaryCounter
        // becomes 97.
        int next = (((start | 0x5f) << 1) - (start ^ 0x5f)) % 128;
        secondaryCounter = next;
        skipChecks = even;
        int low = next & 0x2d;
        // With next = 97, low is 33, the left term is 109 << 1 = 218 and the right term is 76,
        // giving 142; primaryCounter becomes 14 and, 142 being even, the check below does not
        // throw.
        int mixed = ((next ^ 0x2d | low) << 1) - (~low & (next | 0x2d));
        primaryCounter = mixed % 128;
        if (mixed % 2 != 0) {
            // throw null raises a NullPointerException, which would make class initialization
            // fail.
            throw null;
        }
    }

    /**
     * Expects args as key, off, len, desKey; fills a 41-byte buffer with a tag of 8, the key
     * bytes, then off and len each written with width 2, and returns the Long from the DesContext
     * call.
     */
    private static Object readLongImpl(Object[] args) {
        try {
            byte[] key = (byte[]) args[0];
            int off = ((Number) args[1]).intValue();
            Integer width = 2;
            int len = ((Number) args[2]).intValue();
            byte[] desKey = (byte[]) args[3];
            PacketBuffer buffer = new PacketBuffer.WipingBuffer(41);
            long result;
            try {
                DesContext context = new DesContext(desKey);
                try {
                    Integer tag = 8;
                    // The tag is written first, so it precedes the key bytes in the packed layout.
                    PacketBuffer.dispatch(new Object[]{buffer, tag}, -1006039500, 1006039511, 8);
                    PacketBuffer.dispatch(new Object[]{buffer, key}, 24971104, -24971101,
                            System.identityHashCode(buffer));
                    PacketBuffer.dispatch(new Object[]{buffer, off, width}, 1860807299, -1860807290, off);
                    PacketBuffer.dispatch(new Object[]{buffer, len, width}, 1860807299, -1860807290, len);
                    if (!skipChecks) {
                        int counter = primaryCounter;
                        int mixed = counter ^ 0x31;
                        int shifted = (counter & 0x31 | mixed) << 1;
                        int negated = -mixed;
                        int next = (shifted & negated) + (shifted | negated);
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        // Even parity of next demands position 67, odd demands 41, which is this
                        // buffer's capacity.
                        if (parity == 0 ? buffer.position != 67 : buffer.position != 41) {
                            throw new AssertionError();
                        }
                    }
                    // The DesContext call returns a boxed Long that is unboxed here, so a null
                    // result would throw.
                    result = ((Long) DesContext.dispatch(new Object[]{context, buffer.buffer, BufferCodec.DEFAULT},
                            1093165021, -1093165020, System.identityHashCode(context))).longValue();
                } catch (Throwable error) {
                    // On failure the context is closed before rethrowing, and any error from
                    // closing is attached as suppressed so the original cause stays primary.
                    try {
                        DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610,
                                System.identityHashCode(context));
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Closing the context before releasing the buffer keeps the same order as the
                // failure paths: context first, buffer second.
                DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610, System.identityHashCode(context));
            } catch (Throwable error) {
                // Covers failures from the DesContext constructor as well as the inner block, so
                // the buffer is released whenever it was allocated.
                try {
                    PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                            System.identityHashCode(buffer));
                } catch (Throwable releaseError) {
                    error.addSuppressed(releaseError);
                }
                throw error;
            }
            PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                    System.identityHashCode(buffer));
            int counter = secondaryCounter;
            int low = counter & 0x1b;
            primaryCounter = (((counter | 0x1b) & ~low) - ~-(-(low << 1)) - 1) % 128;
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any checked throwable escape without a throws clause; the throw
            // keyword only satisfies the compiler, since rethrow$ never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Expects args as defaultKey, count, number, desKey; writes defaultKey, a zero and count each
     * with width 2, then number with 7 as its width argument into a 65-byte buffer.
     */
    private static Object readLongWithOffsetImpl(Object[] args) {
        try {
            byte[] defaultKey = (byte[]) args[0];
            int count = ((Number) args[1]).intValue();
            Integer width = 2;
            long number = ((Number) args[2]).longValue();
            byte[] desKey = (byte[]) args[3];
            PacketBuffer buffer = new PacketBuffer.WipingBuffer(65);
            long result;
            try {
                DesContext context = new DesContext(desKey);
                try {
                    PacketBuffer.dispatch(new Object[]{buffer, defaultKey}, 24971104, -24971101,
                            System.identityHashCode(buffer));
                    PacketBuffer.dispatch(new Object[]{buffer, 0, width}, 1860807299, -1860807290, 0);
                    PacketBuffer.dispatch(new Object[]{buffer, count, width}, 1860807299, -1860807290, count);
                    PacketBuffer.dispatch(new Object[]{buffer, number, 7}, -160930881, 160930893, 7);
                    if (!skipChecks) {
                        int counter = primaryCounter;
                        int next = ((counter | 0x4f) << 1) - (counter ^ 0x4f);
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        // Even parity expects position 71, odd expects 40.
                        if (parity == 0 ? buffer.position != 71 : buffer.position != 40) {
                            throw new AssertionError();
                        }
                    }
                    result = ((Long) DesContext.dispatch(new Object[]{context, buffer.buffer, BufferCodec.DEFAULT},
                            1093165021, -1093165020, System.identityHashCode(context))).longValue();
                } catch (Throwable error) {
                    try {
                        DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610,
                                System.identityHashCode(context));
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610, System.identityHashCode(context));
            } catch (Throwable error) {
                try {
                    PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                            System.identityHashCode(buffer));
                } catch (Throwable releaseError) {
                    error.addSuppressed(releaseError);
                }
                throw error;
            }
            PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                    System.identityHashCode(buffer));
            // The counter update runs only after both resources are released and never throws
            // here.
            primaryCounter = (secondaryCounter + 5) % 128;
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Boxes the arguments and passes off as the extra value; the selector pair is meant to make
     * dispatch route to readLongImpl.
     */
    public static long readLong(@NonNull byte[] key, int off, int len, @NonNull byte[] desKey) {
        return ((Long) dispatch(new Object[]{key, Integer.valueOf(off), Integer.valueOf(len), desKey}, 74617886,
                -74617885, off)).longValue();
    }

    // Routes to one of the implementations depending on the selector values.
    public static Object dispatch(Object[] args, int selector, int complement, int extra) {
        int notSelector = ~selector;
        int notExtra = ~extra;
        int mask = ~(notSelector | complement);
        // Only results 1 and 2 pick a named route; every other result, including selector pairs no
        // wrapper uses, falls through to readLongWithKeyImpl.
        int route = selector * 398 + complement * -396 + (~(notExtra | complement) | (~(notSelector | notExtra) | mask)) * -397
                + mask * -397 + (~(selector | ~complement) | (extra | mask)) * 397;
        if (route != 1) {
            if (route != 2) {
                return readLongWithKeyImpl(args);
            }
            return readLongWithOffsetImpl(args);
        }
        return readLongImpl(args);
    }

    /**
     * Passes five arguments, defaultKey before desKey, matching the argument order
     * readLongWithKeyImpl unpacks.
     */
    public static long readLongWithKey(@NonNull byte[] key, int off, int len, @NonNull byte[] defaultKey,
                                       @NonNull byte[] desKey) {
        return ((Long) dispatch(new Object[]{key, Integer.valueOf(off), Integer.valueOf(len), defaultKey, desKey},
                -835295481, 835295481, off)).longValue();
    }

    /**
     * Expects args as key, off, len, defaultKey, desKey; writes key, off and len with width 2,
     * then defaultKey into a 65-byte buffer.
     */
    private static Object readLongWithKeyImpl(Object[] args) {
        try {
            byte[] key = (byte[]) args[0];
            int off = ((Number) args[1]).intValue();
            Integer width = 2;
            int len = ((Number) args[2]).intValue();
            byte[] defaultKey = (byte[]) args[3];
            byte[] desKey = (byte[]) args[4];
            PacketBuffer buffer = new PacketBuffer.WipingBuffer(65);
            long result;
            try {
                DesContext context = new DesContext(desKey);
                try {
                    PacketBuffer.dispatch(new Object[]{buffer, key}, 24971104, -24971101,
                            System.identityHashCode(buffer));
                    PacketBuffer.dispatch(new Object[]{buffer, off, width}, 1860807299, -1860807290, off);
                    PacketBuffer.dispatch(new Object[]{buffer, len, width}, 1860807299, -1860807290, len);
                    PacketBuffer.dispatch(new Object[]{buffer, defaultKey}, 24971104, -24971101,
                            System.identityHashCode(buffer));
                    if (!skipChecks) {
                        int counter = secondaryCounter;
                        int low = counter & 0x5b;
                        primaryCounter = (low - ~-(-(counter ^ 0x5b | low)) - 1) % 128;
                        // The position must equal 65, exactly the capacity, so the four writes
                        // together have to fill the buffer.
                        if (buffer.position != 65) {
                            throw new AssertionError();
                        }
                    }
                    result = ((Long) DesContext.dispatch(new Object[]{context, buffer.buffer, BufferCodec.DEFAULT},
                            1093165021, -1093165020, System.identityHashCode(context))).longValue();
                } catch (Throwable error) {
                    try {
                        DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610,
                                System.identityHashCode(context));
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                DesContext.dispatch(new Object[]{context}, 1920712610, -1920712610, System.identityHashCode(context));
            } catch (Throwable error) {
                try {
                    PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                            System.identityHashCode(buffer));
                } catch (Throwable releaseError) {
                    error.addSuppressed(releaseError);
                }
                throw error;
            }
            PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                    System.identityHashCode(buffer));
            int next = primaryCounter + 35;
            secondaryCounter = next % 128;
            // Throws a NullPointerException when primaryCounter + 35 is even, that is when
            // primaryCounter is odd; by then the context is closed and the buffer released, and
            // the computed result is discarded.
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Package-private entry point; count doubles as the extra value passed to dispatch.
     */
    static long readLongWithOffset(@NonNull byte[] defaultKey, int count, long number, byte[] desKey) {
        return ((Long) dispatch(new Object[]{defaultKey, Integer.valueOf(count), Long.valueOf(number), desKey},
                -329076279, 329076281, count)).longValue();
    }

    /**
     * The unchecked cast to T erases at runtime, so the original throwable is thrown unchanged
     * whatever its checked type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
