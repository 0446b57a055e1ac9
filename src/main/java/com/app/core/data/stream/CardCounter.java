/*
 * Computes an integer from a Source by handing it a fresh ResultCallback and reading the code the
 * callback records, and wraps ByteStream so that each overridden method runs through a static
 * dispatch table. fetchValue and the outer dispatch both lead to invokeEntry, which depends on the
 * source calling the listener during accept. In DelegatingStream, every public override packs
 * itself and its arguments into an Object array, and dispatch picks a static handler from a key
 * pair and hint. The handler unpacks the array, calls the superclass method through a private
 * bridge, and advances two static counters shared by all instances.
 */
package com.app.core.data.stream;

import com.github.io.ClosableResource;

public final class CardCounter {

    /**
     * Never assigned after initialisation in the outer class, so every read in invokeEntry sees 1.
     * The nested class declares its own field of the same name, which shadows this one inside
     * DelegatingStream.
     */
    private static int stateCode = 1;

    /**
     * Holds 16 after class initialisation and 104 after each invokeEntry call, as traced at those
     * lines.
     */
    private static int lastStateCode;

    static {
        new Object() {};
        new Object() {};
        int seed = stateCode;
        // XOR plus twice the AND is ordinary addition, so this is seed plus 15; with seed 1 it
        // stores 16.
        lastStateCode = ((seed ^ 0xf) + ((seed & 0xf) << 1)) % 128;
    }

    /**
     * Callback that a Source drives while it is being accepted; ResultCallback is the
     * implementation invokeEntry passes in, and it turns these calls into a result code.
     */
    public interface StageListener {
        void onStart();

        void onResult(StreamSession session);
    }

    /**
     * The package-private constructor means only classes in this package can extend Source.
     */
    public static abstract class Source implements ClosableResource {
        Source() {}

        /**
         * invokeEntry reads the listener's code right after this returns, so only calls made
         * during accept affect the result; if none are made, the code stays at the int default of
         * 0.
         */
        public abstract void accept(StageListener listener);
        abstract int count();
    }

    /**
     * Returns the code a ResultCallback recorded while the source accepted it; the key arguments
     * and the time-based hint have no effect, because the outer dispatch ignores them.
     */
    public static int fetchValue(Source s) {
        Object[] args = {s};
        return ((Integer) dispatch(args, 19638212, -19638212, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Ignores the keys and the hint and always forwards to invokeEntry, so the payload must hold a
     * Source at index 0.
     */
    public static Object dispatch(Object[] payload, int keyHigh, int keyLow, int hint) {
        return invokeEntry(payload);
    }

    private static Object invokeEntry(Object[] payload) {
        Source source = (Source) payload[0];
        // A new callback for each call, so a code recorded for an earlier source cannot carry into
        // this result.
        ResultCallback callback = new ResultCallback();
        source.accept(callback);
        int resultCode = callback.resultCode;
        int state = stateCode;
        int mask = state & 0x67;
        // mask plus (state XOR 0x67 OR mask) equals state plus 0x67; with stateCode fixed at 1
        // this is 104 on every call, an even value, stored as 104.
        int next = mask + (state ^ 0x67 | mask);
        lastStateCode = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Autoboxed to Integer, which fetchValue unboxes.
        return resultCode;
    }

    /**
     * Each public override reaches its superclass method only through dispatch; the handler that
     * runs is decided by the key pair and hint the override passes, so changing either, or a case
     * number, reroutes that method.
     */
    public static final class DelegatingStream extends ByteStream {

        /**
         * These two fields shadow the outer ones and are shared by all DelegatingStream instances.
         * Each handler sets one from the other plus a positive constant modulo 128, so starting
         * from 1 and 0 they stay between 0 and 127.
         */
        private static int stateCode = 1;

        private static int lastStateCode = 0;

        /**
         * Expects {stream, index}. The bit expression reduces to lastStateCode plus 0x1b: from the
         * initial lastStateCode of 0 it stores 27 in stateCode, and the later step stores 27 + 71
         * = 98 in lastStateCode.
         */
        private static Object invokeSeek(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int index = ((Number) payload[1]).intValue();
            int state = lastStateCode;
            int mask = state & 0x1b;
            stateCode = (((state ^ 0x1b | mask) << 1) - ~-((state | 0x1b) & ~mask) - 1) % 128;
            ((DelegatingStream) instance).superSeek(index);
            int next = stateCode + 71;
            lastStateCode = next % 128;
            if (next % 2 != 0) {
                int trap = 99 / 0;
            }
            return null;
        }

        /**
         * Expects {stream}. The first expression is lastStateCode plus 101, so from 0 it yields
         * 101, which is odd, and the hash comes from the second superHashCode call; the next
         * expression adds 0x3b, giving 160 and storing 32.
         */
        private static Object invokeHashCode(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int state = lastStateCode;
            int next = -2 - ~(((state | 0x66) << 1) - (state ^ 0x66));
            stateCode = next % 128;
            if (next % 2 == 0) {
                ((DelegatingStream) instance).superHashCode();
                throw null;
            }
            int hashCode = ((DelegatingStream) instance).superHashCode();
            int current = stateCode;
            int doubled = (current ^ 0x3b | current & 0x3b) << 1;
            int negated = -(~current & 0x3b | current & ~0x3b);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            lastStateCode = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return hashCode;
        }

        /**
         * Expects {stream, other}. The two counter updates add 0x3f and then 0x11 to the other
         * field, and the result is the superclass equality boxed as a Boolean for equals to unbox.
         */
        private static Object invokeEquals(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            Object other = payload[1];
            int state = lastStateCode;
            int mask = state & 0x3f;
            stateCode = (mask + (state ^ 0x3f | mask)) % 128;
            boolean equals = ((DelegatingStream) instance).superEquals(other);
            int current = stateCode;
            int xored = current ^ 0x11;
            int carry = (current & 0x11) << 1;
            int sum = (xored & carry) + (carry | xored);
            lastStateCode = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return equals;
        }

        /**
         * Packs this stream for dispatch with the same key pair that selfCopy and
         * invokeDuplicateSelf use.
         */
        private DelegatingStream self() {
            Object[] args = {this};
            return (DelegatingStream) dispatch(args, 57133641 * 2, -57133641 * 2, System.identityHashCode(this));
        }

        /**
         * stateCode becomes lastStateCode plus 0x7b, and both branches hand the same instance to
         * dispatch with the shared self key pair.
         */
        private static Object selfCopy(Object[] payload) {
            DelegatingStream instance = (DelegatingStream) payload[0];
            int state = lastStateCode;
            int xored = state ^ 0x7b;
            int doubled = (state & 0x7b | xored) << 1;
            int negated = -xored;
            int sum = (doubled & negated) + (doubled | negated);
            stateCode = sum % 128;
            int parity = sum % 2;
            Object[] args = new Object[1];
            if (parity == 0) {
                args[0] = instance;
                DelegatingStream copy = (DelegatingStream) dispatch(args, 57133641 * 2, -57133641 * 2, System.identityHashCode(instance));
                throw null;
            }
            args[0] = instance;
            return (DelegatingStream) dispatch(args, 57133641 * 2, -57133641 * 2, System.identityHashCode(instance));
        }

        // Routes to the handler selected by the key arithmetic.
        public static Object dispatch(Object[] args, int keyHigh, int keyLow, int hint) {
            // The case number is an integer combination of the two keys and the hint. Each public
            // override passes a fixed key pair, and some pass an argument or an identity hash as
            // the hint; any value outside 1 to 15 falls to invokeDuplicate.
            int inverted = ~keyHigh;
            switch (keyHigh * -419 + keyLow * 421 + ~(keyLow | hint) * 420 + (keyLow | inverted) * -420
                    + (~(inverted | ~keyLow) | ~(keyLow | ~hint)) * 420) {
                case 1:
                    return invokeReadInt(args);
                case 2:
                    return invokeWriteLong(args);
                case 3:
                    return invokeAll(args);
                case 4:
                    return selfCopy(args);
                case 5:
                    return invokeBlock(args);
                case 6:
                    return invokeDuplicateSelf(args);
                case 7:
                    return invokeSeek(args);
                case 8:
                    return invokeWriteBlock(args);
                case 9:
                    return invokeWriteBytesAt(args);
                case 10:
                    return invokeSetRange(args);
                case 11:
                    return invokeSetLabel(args);
                case 12:
                    return invokeClose(args);
                case 13:
                    return invokeHashCode(args);
                case 14:
                    return invokeEquals(args);
                case 15:
                    return invokeDiffAt(args);
                default:
                    return invokeDuplicate(args);
            }
        }

        /**
         * Expects {stream, length}. The first update stores lastStateCode plus 0x4b, then
         * stateCode is overwritten with lastStateCode plus 49, so from 0 stateCode ends at 49 and
         * lastStateCode is left unchanged.
         */
        private static Object invokeBlock(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int limit = ((Number) payload[1]).intValue();
            int state = lastStateCode;
            int mask = state & 0x4b;
            stateCode = (mask + (state ^ 0x4b | mask)) % 128;
            byte[] out = ((DelegatingStream) instance).superReadBlock(limit);
            stateCode = (lastStateCode + 49) % 128;
            return out;
        }

        /**
         * Expects {stream}. stateCode becomes lastStateCode plus 15, and lastStateCode then
         * becomes that plus 0x23, because XOR plus twice the AND is addition; from 0 this gives 15
         * and 50.
         */
        private static Object invokeDuplicate(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int state = lastStateCode;
            stateCode = ((state ^ 0xf) + ((state & 0xf) << 1)) % 128;
            DelegatingStream copy = (DelegatingStream) ((DelegatingStream) instance).superDuplicate();
            int current = stateCode;
            int xored = current & ~0x23 | ~current & 0x23;
            int doubled = -(-((current & 0x23) << 1));
            int sum = ((xored | doubled) << 1) - (doubled ^ xored);
            lastStateCode = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return copy;
        }

        /**
         * Expects {stream}. The parity of stateCode plus 41 is taken before the superclass close
         * runs, and that sum modulo 128 goes to lastStateCode; from stateCode 1 it is 42.
         */
        private static Object invokeClose(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int current = stateCode;
            int next = (current ^ 0x2a) + ((current & 0x2a) << 1) - 1;
            lastStateCode = next % 128;
            int parity = next % 2;
            ((DelegatingStream) instance).superClose();
            if (parity != 0) {
                throw null;
            }
            return null;
        }

        /**
         * Expects {stream, index, label}. The index is unboxed through Number, so any boxed
         * numeric type works, while the label must be a String or the cast fails.
         */
        private static Object invokeSetLabel(Object[] payload) {
            ((DelegatingStream) payload[0]).superSetLabel(((Number) payload[1]).intValue(), ((String) payload[2]));
            int next = lastStateCode + 55;
            stateCode = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Expects {stream, offset}. stateCode becomes lastStateCode plus 21, and lastStateCode
         * then becomes that plus 0x59, since (a AND b) plus (a OR b) equals a plus b.
         */
        private static Object invokeReadInt(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int offset = ((Number) payload[1]).intValue();
            int state = lastStateCode;
            stateCode = ((state ^ 0x16) + ((state & 0x16) << 1) - 1) % 128;
            int value = ((DelegatingStream) instance).superReadInt(offset);
            int current = stateCode;
            lastStateCode = ((current & 0x59) + (current | 0x59)) % 128;
            return value;
        }

        /**
         * Expects {stream, start, end}. Both updates write stateCode, first lastStateCode plus 13
         * and then lastStateCode plus 0x2f, so only the second value remains.
         */
        private static Object invokeSetRange(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int start = ((Number) payload[1]).intValue();
            int end = ((Number) payload[2]).intValue();
            int state = lastStateCode;
            stateCode = (((state | 0xe) << 1) - (state ^ 0xe) - 1) % 128;
            ((DelegatingStream) instance).superSetRange(start, end);
            int next = lastStateCode;
            stateCode = ((next & 0x2f) + (next | 0x2f)) % 128;
            return null;
        }

        /**
         * Expects {stream, position, bytes}. NOT x plus 2x equals x minus 1, so lastStateCode
         * becomes stateCode plus 115; stateCode then becomes that plus 0x5d, which turns 1 into
         * 116 and then 81.
         */
        private static Object invokeWriteBytesAt(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int position = ((Number) payload[1]).intValue();
            byte[] data = (byte[]) payload[2];
            int shifted = stateCode + 116;
            lastStateCode = (~shifted + (shifted << 1)) % 128;
            ((DelegatingStream) instance).superWriteBytesAt(position, data);
            int state = lastStateCode;
            int sum = (state ^ 0x5d) + ((state & 0x5d) << 1);
            stateCode = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Expects {stream}. Both writes go to stateCode, and the one that remains is lastStateCode
         * plus 0x6b.
         */
        private static Object invokeAll(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            stateCode = (lastStateCode + 91) % 128;
            byte[] out = ((DelegatingStream) instance).superReadAll();
            int state = lastStateCode;
            int mask = state & 0x6b;
            stateCode = (((state | 0x6b) & ~mask) + (mask << 1)) % 128;
            return out;
        }

        /**
         * Expects {stream, from, to}. Both writes go to lastStateCode: first stateCode plus 0x1d,
         * then the remaining value of stateCode plus 0x1b; the diff is boxed for the Integer cast
         * in diffAt.
         */
        private static Object invokeDiffAt(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int from = ((Number) payload[1]).intValue();
            int to = ((Number) payload[2]).intValue();
            int current = stateCode;
            int doubled = (current | 0x1d) << 1;
            int negated = -(~current & 0x1d | current & ~0x1d);
            lastStateCode = ((doubled & negated) + (negated | doubled)) % 128;
            int diff = ((DelegatingStream) instance).superDiffAt(from, to);
            int next = stateCode;
            lastStateCode = ((next & ~0x1b | ~next & 0x1b) + ((next & 0x1b) << 1)) % 128;
            return diff;
        }

        /**
         * Expects {stream, offset, value}. The value is read with longValue, so the Long that
         * writeLong boxes arrives without loss.
         */
        private static Object invokeWriteLong(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            int offset = ((Number) payload[1]).intValue();
            long value = ((Number) payload[2]).longValue();
            int current = stateCode;
            int doubled = (current ^ 0x37 | current & 0x37) << 1;
            int negated = -(~current & 0x37 | current & ~0x37);
            lastStateCode = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            ((DelegatingStream) instance).superWriteLong(offset, value);
            int state = lastStateCode;
            stateCode = (((state | 0x6b) << 1) - (state ^ 0x6b)) % 128;
            return null;
        }

        /**
         * Expects {stream, bytes}. lastStateCode is set to stateCode plus 0x3b and then
         * overwritten with stateCode plus 0x7b, and the written count is boxed for the Integer
         * cast in writeBlock.
         */
        private static Object invokeWriteBlock(Object[] payload) {
            ByteStream instance = (DelegatingStream) payload[0];
            byte[] data = (byte[]) payload[1];
            int current = stateCode;
            int xored = current & ~0x3b | ~current & 0x3b;
            int carry = (current & 0x3b) << 1;
            lastStateCode = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
            int written = ((DelegatingStream) instance).superWriteBlock(data);
            int next = stateCode;
            int mask = next & 0x7b;
            int rest = (next | 0x7b) & ~mask;
            int shifted = mask << 1;
            lastStateCode = ((rest ^ shifted) + ((rest & shifted) << 1)) % 128;
            return written;
        }

        /**
         * lastStateCode is set to stateCode plus 0x61, and after the nested dispatch, which uses
         * the same self key pair as selfCopy, it is set to stateCode plus 1.
         */
        private static Object invokeDuplicateSelf(Object[] payload) {
            DelegatingStream instance = (DelegatingStream) payload[0];
            int current = stateCode;
            int doubled = (current ^ 0x61 | current & 0x61) << 1;
            int negated = -(~current & 0x61 | current & ~0x61);
            lastStateCode = ((doubled & negated) + (negated | doubled)) % 128;
            DelegatingStream copy = (DelegatingStream) dispatch(new Object[]{instance}, 57133641 * 2, -57133641 * 2,
                    System.identityHashCode(instance));
            int next = stateCode;
            lastStateCode = ((next & ~1 | ~next & 1) + ((next & 1) << 1)) % 128;
            return copy;
        }

        @Override
        public final ByteStream duplicate() {
            Object[] args = {this};
            return (ByteStream) dispatch(args, -414375049, 414375055, System.identityHashCode(this));
        }

        @Override
        public final byte[] readAll() {
            Object[] args = {this};
            return (byte[]) dispatch(args, 341584390, -341584387, System.identityHashCode(this));
        }

        @Override
        public final byte[] readBlock(int length) {
            Object[] args = {this, length};
            return (byte[]) dispatch(args, -83641338, 83641343, length);
        }

        @Override
        public final int readInt(int offset) {
            Object[] args = {this, offset};
            return ((Integer) dispatch(args, 637233581, -637233580, offset)).intValue();
        }

        @Override
        public final void writeLong(int offset, long v) {
            // Boxing turns offset into an Integer and v into a Long; the handler reads both
            // through Number.
            Object[] args = {this, offset, v};
            dispatch(args, 1748643223, -1748643221, offset);
        }

        @Override
        public final int writeBlock(byte[] data) {
            Object[] args = {this, data};
            return ((Integer) dispatch(args, -1248796821, 1248796829, System.identityHashCode(this))).intValue();
        }

        @Override
        public final void seek(int index) {
            Object[] args = {this, index};
            dispatch(args, -756582836, 756582843, index);
        }

        @Override
        public final void setLabel(int idx, String key) {
            Object[] args = {this, idx, key};
            dispatch(args, 389542944, -389542933, idx);
        }

        @Override
        public final void setRange(int start, int end) {
            Object[] args = {this, start, end};
            dispatch(args, 1826819551, -1826819541, start);
        }

        @Override
        public final int diffAt(int a, int b) {
            Object[] args = {this, a, b};
            return ((Integer) dispatch(args, 2117620607, -2117620592, a)).intValue();
        }

        @Override
        public final void writeBytesAt(int pos, byte[] data) {
            Object[] args = {this, pos, data};
            dispatch(args, -778368375, 778368384, pos);
        }

        @Override
        public final void close() {
            Object[] args = {this};
            dispatch(args, 1373363957, -1373363945, System.identityHashCode(this));
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Object[] args = {this};
            return dispatch(args, 374401402, -374401398, System.identityHashCode(this));
        }

        @Override
        public final int hashCode() {
            Object[] args = {this};
            return ((Integer) dispatch(args, 1037120073, -1037120060, System.identityHashCode(this))).intValue();
        }

        @Override
        public final boolean equals(Object other) {
            Object[] args = {this, other};
            return ((Boolean) dispatch(args, 1833425903, -1833425889, System.identityHashCode(this))).booleanValue();
        }

        /**
         * The static handlers cannot use super themselves, so these private instance bridges give
         * them the superclass implementations that the public overrides hide.
         */
        private void superSeek(int index) {
            super.seek(index);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private int superReadInt(int offset) {
            return super.readInt(offset);
        }

        private void superWriteLong(int offset, long value) {
            super.writeLong(offset, value);
        }

        private byte[] superReadAll() {
            return super.readAll();
        }

        private byte[] superReadBlock(int length) {
            return super.readBlock(length);
        }

        private int superWriteBlock(byte[] data) {
            return super.writeBlock(data);
        }

        private void superSetRange(int start, int end) {
            super.setRange(start, end);
        }

        private int superDiffAt(int a, int b) {
            return super.diffAt(a, b);
        }

        private ByteStream superDuplicate() {
            return super.duplicate();
        }

        private void superClose() {
            super.close();
        }

        private void superSetLabel(int idx, String key) {
            super.setLabel(idx, key);
        }

        private void superWriteBytesAt(int pos, byte[] data) {
            super.writeBytesAt(pos, data);
        }
    }
}
