/*
 * Defines a closed set of two claim-error constants, FAIL and UPGRADE, each holding an integer
 * name code and an ordinal index, with static lookups by index or by code, visitor dispatch on the
 * code, and code-based equality and hashing. Two static counters, stateLast and stateCurrent, are
 * shared by all instances and methods; most methods add a constant to one of them modulo 128 and,
 * in several branches, throw when the result has a given parity. The nested Codec offers the same
 * lookups through NamedIndex.Resolver with its own static counter pair, delegating to the outer
 * static methods.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * Types of error of CBPS HCE SDK claims processing.
 */
public final class CbpsSdkClaimError implements NamedIndex {

    /**
     * Failure error.
     */
    public static final CbpsSdkClaimError FAIL = new CbpsSdkClaimError(-546673880, 0);

    /**
     * Upgrade error.
     */
    public static final CbpsSdkClaimError UPGRADE = new CbpsSdkClaimError(89228382, 1);

    // Scrambled counters mixed on every call; some parities end in a throw.
    private static int stateLast, stateCurrent = 1;

    static {
        // Runs once at class load with stateCurrent at 1; the bit expression equals seed + 0x1f,
        // so stateLast starts at 32.
        final int seed = stateCurrent;
        final int low = seed & 0x1f;
        stateLast = (((seed ^ 0x1f | low) << 1) - ~-((seed | 0x1f) & ~low) - 1) % 128;
    }

    /**
     * Key for equals, hashCode, accept and toString; the private constructor is only called for
     * FAIL and UPGRADE, so only these two codes can occur.
     */
    private final int code;

    /**
     * Ordinal position returned by index(); 0 for FAIL and 1 for UPGRADE, matching the cases in
     * byIndex.
     */
    private final int index;

    /**
     * Construct instance.
     *
     * @param code  the name code
     * @param index the ordinal index
     */
    private CbpsSdkClaimError(final int code, final int index) {
        this.code = code;
        this.index = index;
    }

    /**
     * Select and return the constant by index.
     *
     * @param index the constant index
     * @return the constant instance
     */
    public static CbpsSdkClaimError byIndex(final int index) {
        CbpsSdkClaimError error;
        final int seed = stateLast;
        // The left and right terms sum to seed + 0x6b, so with stateLast at 32, next is 139 % 128
        // = 11.
        final int left = (seed ^ 0x6b | seed & 0x6b) << 1;
        final int right = -(seed & ~0x6b | ~seed & 0x6b);
        final int next = ((left ^ right) + ((left & right) << 1)) % 128;
        stateCurrent = next;
        switch (index) {
            case 0: {
                error = FAIL;
                // Equals seed + 0x5d; with seed 32 the step is 125, odd, so FAIL is returned,
                // while an odd seed gives an even step and a NullPointerException.
                final int step = (seed & ~0x5d | ~seed & 0x5d) - ~-(-((seed & 0x5d) << 1)) - 1;
                stateCurrent = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return error;
            }
            case 1: {
                error = UPGRADE;
                final int low = seed & 9;
                // Reduces to seed + 9, stored with no parity check, so index 1 returns UPGRADE
                // without throwing.
                stateCurrent = (((seed ^ 9 | low) << 1) - ((seed | 9) & ~low)) % 128;
                return error;
            }
            default: {
                // For an unknown index the step is next + 0x33; with next 11 it is 62, even, so
                // the method falls through to return null, while an odd step raises
                // ArithmeticException.
                final int step = (next ^ 0x33) + ((next & 0x33) << 1);
                stateLast = step % 128;
                if (step % 2 != 0) {
                    final int trap = 85 / 0;
                }
            }
        }
        return null;
    }

    /**
     * Select and return the constant by name code.
     *
     * @param value the name code
     * @return the constant instance
     */
    public static CbpsSdkClaimError byName(final int value) {
        CbpsSdkClaimError error;
        final int seed = stateCurrent;
        final int flipped = seed ^ 5;
        final int left = (seed & 5 | flipped) << 1;
        final int right = -flipped;
        // The terms reduce to seed + 5, stored in stateLast before the code is matched.
        final int next = (((left | right) << 1) - (right ^ left)) % 128;
        stateLast = next;
        switch (value) {
            case -546673880: {
                error = FAIL;
                // Equals next + 0x71; an even result raises ArithmeticException before FAIL is
                // returned.
                final int step = (next ^ 0x71) + ((next & 0x71) << 1);
                stateCurrent = step % 128;
                if (step % 2 == 0) {
                    final int trap = 33 / 0;
                }
                return error;
            }
            case 89228382: {
                error = UPGRADE;
                final int low = seed & 0xf;
                final int rest = (seed | 0xf) & ~low;
                final int doubled = -(-(low << 1));
                // rest plus doubled equals seed + 0xf, stored with no parity check.
                stateLast = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
                return error;
            }
            default: {
                // Equals next + 81; an odd result lets an unknown code return null, an even one
                // throws NullPointerException.
                final int step = (next & 0x52) + (next | 0x52) - 1;
                stateCurrent = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
        }
        return null;
    }

    /**
     * Return total number of constants defined.
     *
     * @return the count
     */
    public static int count() {
        final int seed = stateLast;
        final int flipped = seed ^ 0x7b;
        // Reduces to seed + 0x7b; with seed 32 this is 155 % 128 = 27, then the step 27 + 17 = 44
        // is even and the count is returned.
        final int next = (((seed & 0x7b | flipped) << 1) - flipped) % 128;
        stateCurrent = next;
        final int step = (next & 0x11) + (next | 0x11);
        stateLast = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Two, matching the two constants FAIL and UPGRADE.
        return 2;
    }

    /**
     * Visit the callback.
     *
     * @param visitor the callback
     */
    public final void accept(final Visitor visitor) {
        final int seed = stateCurrent;
        final int low = seed & 0x59;
        final int rest = (seed | 0x59) & ~low;
        final int doubled = -(-(low << 1));
        // Sets stateLast to stateCurrent + 0x59 before dispatch; a null visitor throws
        // NullPointerException when its method is called.
        stateLast = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        switch (code) {
            case -546673880: {
                visitor.Fail();
                final int current = stateCurrent;
                final int sum = (current & 0x1e) + (current | 0x1e);
                // sum is current + 30 and ~sum + 2·sum equals sum − 1, so stateLast becomes
                // current + 29.
                stateLast = (~sum + (sum << 1)) % 128;
                break;
            }
            case 89228382: {
                visitor.Upgrade();
                final int current = stateCurrent;
                final int flipped = current ^ 0x3f;
                final int shifted = -(-((current & 0x3f) << 1));
                // Equals current + 0x3f; an odd result raises ArithmeticException after Upgrade
                // has already run.
                final int step = ((flipped | shifted) << 1) - (shifted ^ flipped);
                stateLast = step % 128;
                if (step % 2 != 0) {
                    final int trap = 76 / 0;
                }
                break;
            }
            default:
                // Not reached by FAIL or UPGRADE, the only instances, since each has one of the
                // two codes above.
                throw new AssertionError();
        }
    }

    /**
     * Return the hash code.
     *
     * @return the code
     */
    @Override
    public final int hashCode() {
        final int seed = stateLast;
        final int code = this.code;
        // With stateLast at 32 the step is 149, odd, so the code is returned; equal codes give
        // equal hashes, matching equals.
        final int step = seed + 117;
        stateCurrent = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return code;
    }

    /**
     * Check if the given {@code object} equals to the current one.
     *
     * @param object the object to test
     * @return {@code true} if the objects equal, {@code false} otherwise
     */
    @Override
    public final boolean equals(final Object object) {
        final int seed = stateLast;
        // Equals seed + 0x31, so only an even seed gets past this check; an even result divides by
        // zero.
        final int step = ((seed | 0x31) << 1) - (seed ^ 0x31);
        stateCurrent = step % 128;
        if (step % 2 == 0) {
            final int trap = 11 / 0;
        }
        if (this == object) {
            // Identity match short-circuits; stateCurrent becomes seed + 0x27.
            stateCurrent = (((seed | 0x27) << 1) - (seed ^ 0x27)) % 128;
            return true;
        }
        if (object != null) {
            final int low = seed & 0x37;
            // Reduces to seed + 0x37; since seed is even here, check is odd.
            final int check = ((seed ^ 0x37 | low) << 1) - ~-((seed | 0x37) & ~low) - 1;
            stateCurrent = check % 128;
            if (check % 2 == 0) {
                object.getClass();
                throw null;
            }
            if (CbpsSdkClaimError.class == object.getClass()) {
                // Instances are compared by code alone, consistent with hashCode.
                if (code == ((CbpsSdkClaimError) object).code) {
                    final int current = stateCurrent;
                    final int masked = current & 9;
                    final int merged = -(-(current | 9));
                    final int sum = (masked & merged) + (merged | masked);
                    stateLast = sum % 128;
                    // stateCurrent here is the odd value seed + 0x37, so sum = current + 9 is even
                    // and the result is true.
                    return sum % 2 == 0;
                }
                final int last = stateLast;
                // Equals last + 0x59; an even result throws NullPointerException instead of
                // returning false.
                final int sum = (last ^ 0x59) + ((last & 0x59) << 1);
                stateCurrent = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        // Reached for null or an object of another class; -2 - ~x equals x − 1, so tail is
        // stateCurrent + 115 and an odd value throws.
        final int tail = -2 - ~(stateCurrent + 116);
        stateLast = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Return the ordinal index.
     *
     * @return the index
     */
    @Override
    public final int index() {
        final int seed = stateCurrent;
        final int low = seed & 0xf;
        final int mixed = seed ^ 0xf | low;
        // low plus (seed | 0xf) equals seed + 15; an odd result raises ArithmeticException after
        // the index is read.
        final int step = (low & mixed) + (mixed | low);
        stateLast = step % 128;
        final int parity = step % 2;
        final int index = this.index;
        if (parity != 0) {
            final int trap = 42 / 0;
        }
        return index;
    }

    /**
     * Return the string form, looked up by the name code.
     *
     * @return the name
     */
    @Override
    public final String toString() {
        final int seed = stateLast;
        final int left = (seed ^ 0x17 | seed & 0x17) << 1;
        final int right = -(0x17 & ~seed | seed & ~0x17);
        // Equals seed + 0x17; when even, the name is looked up and then division by zero throws,
        // so only an odd step returns a name.
        final int step = ((left | right) << 1) - (right ^ left);
        stateCurrent = step % 128;
        if (step % 2 == 0) {
            final int code = this.code;
            final String name = (String) ResourceTable.dispatch(new Object[]{Integer.valueOf(code)}, 4186275,
                                                                -4186272, code);
            final int trap = 64 / 0;
            return name;
        }
        final int code = this.code;
        // The code is passed both boxed in the argument array and as the final argument to the
        // lookup.
        return (String) ResourceTable.dispatch(new Object[]{Integer.valueOf(code)}, 4186275,
                                               -4186272, code);
    }

    /**
     * Return the name code.
     *
     * @return the code
     */
    @Override
    public final int name() {
        int seed = stateCurrent;
        // Reduces to seed + 29; an odd value throws, so only an odd seed returns the code.
        final int step = -2 - ~(((seed | 0x1e) << 1) - (seed ^ 0x1e));
        stateLast = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        final int code = this.code;
        seed += 59;
        // Overwrites the value just stored, leaving stateLast at the original stateCurrent + 59.
        stateLast = seed % 128;
        return code;
    }

    /**
     * Callback invoked by {@link #accept(Visitor)}.
     *
     * @see #accept(Visitor)
     */
    public interface Visitor {

        /**
         * Failure error.
         */
        void Fail();

        /**
         * Upgrade error.
         */
        void Upgrade();
    }

    /**
     * Resolve constants.
     */
    public static final class Codec implements NamedIndex.Resolver {

        /**
         * Name code of {@link CbpsSdkClaimError#FAIL}.
         */
        public static final int FAIL = -546673880;

        /**
         * Name code of {@link CbpsSdkClaimError#UPGRADE}.
         */
        public static final int UPGRADE = 89228382;

        /**
         * Static, so all Codec instances share these counters, separate from the outer class's
         * pair; lastValue starts at 0.
         */
        private static int currentValue = 1, lastValue;

        /**
         * Construct instance.
         */
        public Codec() {
            super();
        }

        /**
         * Select and return the constant by index.
         *
         * @param index the constant index
         * @return the constant instance
         */
        @Override
        public final NamedIndex byIndex(final int index) {
            // With lastValue 0 the step is 3, odd, so the lookup runs once and returns; an even
            // step calls byIndex_2 and then throws NullPointerException.
            final int step = lastValue + 3;
            currentValue = step % 128;
            if (step % 2 == 0) {
                byIndex_2(index);
                throw null;
            }
            final CbpsSdkClaimError error = byIndex_2(index);
            final int current = currentValue;
            final int flipped = current ^ 0x39;
            final int doubled = -(-((current & 0x39) << 1));
            // flipped plus doubled equals current + 0x39; from a fresh start currentValue is 73,
            // so lastValue becomes 130 % 128 = 2.
            lastValue = ((flipped ^ doubled) + ((doubled & flipped) << 1)) % 128;
            return error;
        }

        /**
         * Select and return the constant by name code.
         *
         * @param value the name code
         * @return the constant instance
         */
        @Override
        public final NamedIndex byName(final int value) {
            final int last = lastValue;
            // Equals last + 0x79; byName_2 overwrites currentValue before it is read again.
            currentValue = (((last | 0x79) << 1) - (last ^ 0x79)) % 128;
            final CbpsSdkClaimError error = byName_2(value);
            final int later = lastValue;
            // Equals later + 41, read after byName_2 has updated lastValue; an even result raises
            // ArithmeticException.
            final int step = ((later | 0x2a) << 1) - (later ^ 0x2a) - 1;
            currentValue = step % 128;
            if (step % 2 == 0) {
                final int trap = 8 / 0;
            }
            return error;
        }

        /**
         * Select and return the constant by index.
         *
         * @param index the constant index
         * @return the constant instance
         */
        public final CbpsSdkClaimError byIndex_2(final int index) {
            final int current = currentValue;
            // Stores currentValue + 0x1d; from a fresh start that is 3 + 29 = 32.
            lastValue = ((current ^ 0x1d) + ((current & 0x1d) << 1)) % 128;
            final CbpsSdkClaimError error = CbpsSdkClaimError.byIndex(index);
            final int last = lastValue;
            final int low = last & 0x29;
            // The two terms sum to last + 0x29; with 32 the step is 73, odd, so the constant is
            // returned, an even step throws.
            final int step = ((last | 0x29) & ~low) + (low << 1);
            currentValue = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return error;
        }

        /**
         * Select and return the constant by name code.
         *
         * @param value the name code
         * @return the constant instance
         */
        public final CbpsSdkClaimError byName_2(final int value) {
            final int last = lastValue;
            final int low = last & 0x17;
            final int left = (last ^ 0x17 | low) << 1;
            final int right = -((last | 0x17) & ~low);
            // Sets currentValue to last + 0x17; the outer byName does not touch the Codec
            // counters, so lastValue is unchanged afterwards.
            currentValue = (((left | right) << 1) - (right ^ left)) % 128;
            final CbpsSdkClaimError error = CbpsSdkClaimError.byName(value);
            final int later = lastValue;
            // Equals later + 31, so an odd lastValue throws NullPointerException after the lookup.
            final int step = (later & 0x1f) + (later | 0x1f);
            currentValue = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return error;
        }
    }
}
