package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * Actions of the CBPS HCE SDK protocol.
 */
public final class CbpsSdkAction implements NamedIndex {

    /**
     * Initialization action.
     */
    public static final CbpsSdkAction INIT = new CbpsSdkAction(-821093299, 0);

    /**
     * Application enrollment action.
     */
    public static final CbpsSdkAction APP_ENROLL = new CbpsSdkAction(1208617421, 1);

    /**
     * Refresh action.
     */
    public static final CbpsSdkAction REFRESH = new CbpsSdkAction(1308518649, 2);

    // Scrambled counters mixed on every call; some parities end in a throw.
    private static int stateLast = 1, stateCurrent;

    static {
        // stateCurrent is still 0 here, so step is 0 + 0x4f = 79. That is odd, so stateLast
        // becomes 79 and class initialization never reaches the throw.
        final int seed = stateCurrent;
        final int step = (seed & 0x4f) + (seed | 0x4f);
        stateLast = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * This name code alone drives equals, hashCode, accept and the toString lookup.
     */
    private final int code;

    /**
     * This is the ordinal, 0 to 2, returned by index() and accepted by byIndex.
     */
    private final int index;

    /**
     * Construct instance.
     *
     * @param code  the name code
     * @param index the ordinal index
     */
    private CbpsSdkAction(final int code, final int index) {
        this.code = code;
        this.index = index;
    }

    /**
     * Select and return the constant by index.
     *
     * @param index the constant index
     * @return the constant instance
     */
    public static CbpsSdkAction byIndex(final int index) {
        // Only indices 0 to 2 map to a constant. Any other index returns null, or throws
        // NullPointerException when the counter step is odd.
        CbpsSdkAction action;
        final int seed = stateLast;
        // (a & b) + (a | b) equals a + b, so next is seed + 17 modulo 128. After class init, seed
        // 79 gives 96.
        final int next = ((seed & 0x11) + (seed | 0x11)) % 128;
        stateCurrent = next;
        switch (index) {
            case 0: {
                action = INIT;
                final int low = next & 0x3b;
                final int high = next | 0x3b;
                final int step = (low & high) + (low | high);
                stateLast = step % 128;
                if (step % 2 == 0) {
                    // Integer division by a literal zero throws ArithmeticException at run time,
                    // so index 0 fails whenever step is even. Here step is next + 59, and next =
                    // 96 gives 155, which passes.
                    final int trap = 93 / 0;
                }
                return action;
            }
            case 1:
                action = APP_ENROLL;
                stateCurrent = (seed + 87) % 128;
                return action;
            case 2: {
                action = REFRESH;
                final int merged = seed | 0x37;
                final int shifted = merged << 1;
                final int negated = -(~(seed & 0x37) & merged);
                final int step = ((shifted | negated) << 1) - (negated ^ shifted);
                stateCurrent = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return action;
            }
            default: {
                final int step = ((seed ^ 0x6b | seed & 0x6b) << 1) - ~-(~seed & 0x6b | seed & ~0x6b) - 1;
                stateCurrent = step % 128;
                if (step % 2 != 0) {
                    throw null;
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
    public static CbpsSdkAction byName(final int value) {
        // The literal cases below must stay equal to the Codec name constants. An unknown code
        // returns null or throws, depending on counter parity.
        CbpsSdkAction action;
        final int seed = stateLast;
        // (seed ^ 0x62) + ((seed & 0x62) << 1) equals seed + 98, so next is seed + 97 modulo 128.
        final int next = ((seed ^ 0x62) + ((seed & 0x62) << 1) - 1) % 128;
        stateCurrent = next;
        switch (value) {
            case -821093299:
                return INIT;
            case 1208617421:
                action = APP_ENROLL;
                stateLast = ((next & 0x37) + (next | 0x37)) % 128;
                return action;
            case 1308518649: {
                action = REFRESH;
                final int low = seed & 0x3f;
                final int left = (seed ^ 0x3f | low) << 1;
                final int right = -((seed | 0x3f) & ~low);
                stateCurrent = (((left | right) << 1) - (right ^ left)) % 128;
                return action;
            }
            default: {
                final int low = seed & 0x73;
                final int left = (seed ^ 0x73 | low) << 1;
                final int right = -((seed | 0x73) & ~low);
                final int step = (left & right) + (left | right);
                stateCurrent = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            }
        }
        return null;
    }

    /**
     * Return total number of actions defined.
     *
     * @return the count
     */
    public static int count() {
        final int seed = stateCurrent;
        stateLast = (seed + 55) % 128;
        final int flipped = seed ^ 0x19;
        final int doubled = -(-((seed & 0x19) << 1));
        // This reduces to seed + 25 modulo 128. The returned 3 must match the number of constants
        // and byIndex cases.
        stateLast = ((flipped & doubled) + (doubled | flipped)) % 128;
        return 3;
    }

    /**
     * Visit the callback.
     *
     * @param visitor the callback
     */
    public final void accept(final Visitor visitor) {
        // rest plus doubled is seed + 91, so step is odd and throws for every even seed, before
        // any visitor method runs.
        final int seed = stateLast;
        final int low = seed & 0x5b;
        final int rest = (seed | 0x5b) & ~low;
        final int doubled = -(-(low << 1));
        final int step = ((rest | doubled) << 1) - (rest ^ doubled);
        stateCurrent = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        switch (code) {
            case -821093299: {
                visitor.Init();
                final int current = stateCurrent;
                stateLast = ((current & 0x15) + (current | 0x15)) % 128;
                break;
            }
            case 1208617421:
                visitor.AppEnroll();
                stateLast = (stateCurrent + 17) % 128;
                break;
            case 1308518649: {
                visitor.Refresh();
                final int current = stateCurrent;
                final int next = ((current | 0xe) << 1) - (current ^ 0xe) - 1;
                stateLast = next % 128;
                // The Refresh callback has already run when this throw fires, so a caller can see
                // the callback's effects and also a NullPointerException.
                if (next % 2 == 0) {
                    throw null;
                }
                break;
            }
            default:
                // Only reachable for a code none of the three cases carry. The private constructor
                // is called only with those three codes.
                throw new AssertionError();
        }
    }

    /**
     * Return the name code.
     *
     * @return the code
     */
    @Override
    public final int name() {
        // next is seed + 7, and step below reduces to next + 107. An odd step throws before the
        // code is returned.
        final int seed = stateCurrent;
        final int next = ((seed ^ 7) + ((seed & 7) << 1)) % 128;
        stateLast = next;
        final int code = this.code;
        final int low = next & 0x6b;
        final int left = (next ^ 0x6b | low) << 1;
        final int right = -((next | 0x6b) & ~low);
        final int step = (left ^ right) + ((right & left) << 1);
        stateCurrent = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return code;
    }

    /**
     * Return the string form, looked up by the name code.
     *
     * @return the name
     */
    @Override
    public final String toString() {
        stateLast = (stateCurrent + 105) % 128;
        final int code = this.code;
        // The cast throws ClassCastException if the lookup yields anything other than a String or
        // null.
        final String name = (String) ResourceTable.dispatch(new Object[]{Integer.valueOf(code)}, 4186275,
                                                            -4186272, code);
        final int current = stateCurrent;
        stateLast = ((current & 0x1b) + (current | 0x1b)) % 128;
        return name;
    }

    /**
     * Return the ordinal index.
     *
     * @return the index
     */
    @Override
    public final int index() {
        final int seed = stateCurrent;
        // sum is seed + 119. An even sum throws before the index is read, and an odd next + 99
        // then divides by zero.
        final int sum = (seed & 0x78) + (seed | 0x78) - 1;
        int next = sum % 128;
        stateLast = next;
        if (sum % 2 == 0) {
            throw null;
        }
        final int index = this.index;
        next += 99;
        stateCurrent = next % 128;
        if (next % 2 != 0) {
            final int trap = 86 / 0;
        }
        return index;
    }

    /**
     * Check if the given {@code object} equals to the current one.
     *
     * @param object the object to test
     * @return {@code true} if the objects equal, {@code false} otherwise
     */
    @Override
    public final boolean equals(final Object object) {
        final int seed = stateCurrent;
        stateLast = (seed + 13) % 128;
        if (this == object) {
            final int low = seed & 0x29;
            stateLast = (low - ~(seed ^ 0x29 | low) - 1) % 128;
            final int shared = seed & 0x1d;
            final int mixed = seed ^ 0x1d | shared;
            final int step = (shared ^ mixed) + ((shared & mixed) << 1);
            stateLast = step % 128;
            if (step % 2 == 0) {
                final int trap = 73 / 0;
            }
            return true;
        }
        if (object != null) {
            stateLast = ((seed & 0x2f) + (seed | 0x2f)) % 128;
            // The class is final, so this exact-class test matches any instance of this type.
            // Equality compares the code only, never the index.
            if (CbpsSdkAction.class == object.getClass()) {
                if (code == ((CbpsSdkAction) object).code) {
                    final int last = stateLast;
                    final int low = last & 0x2b;
                    final int mixed = last ^ 0x2b | low;
                    final int step = (low ^ mixed) + ((mixed & low) << 1);
                    stateCurrent = step % 128;
                    if (step % 2 != 0) {
                        final int trap = 3 / 0;
                    }
                    return true;
                }
                final int current = stateCurrent;
                final int step = ((current | 0x5f) << 1) - ~-(current ^ 0x5f) - 1;
                stateLast = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return false;
            }
        }
        // A null or differently typed argument ends here and returns false. The two identity hash
        // calls leave no result.
        System.identityHashCode(this);
        System.identityHashCode(this);
        return false;
    }

    /**
     * Return the hash code.
     *
     * @return the value
     */
    @Override
    public final int hashCode() {
        // This returns the code with no throw path, consistent with equals comparing codes.
        final int seed = stateLast;
        final int code = this.code;
        final int low = seed & 0x2d;
        final int mixed = seed ^ 0x2d | low;
        stateCurrent = ((low & mixed) + (mixed | low)) % 128;
        return code;
    }

    /**
     * Callback invoked by {@link #accept(Visitor)}.
     *
     * @see #accept(Visitor)
     */
    public interface Visitor {

        /**
         * Initialization action.
         */
        void Init();

        /**
         * Application enrollment action.
         */
        void AppEnroll();

        /**
         * Refresh action.
         */
        void Refresh();
    }

    /**
     * Resolve actions.
     */
    public static final class Codec implements NamedIndex.Resolver {

        /**
         * This counter pair is separate from the outer class's counters. Both pairs are static and
         * shared by every caller and thread.
         */
        private static int currentValue, lastValue = 1;

        /**
         * Name code of {@link CbpsSdkAction#INIT}.
         */
        public static final int INIT = -821093299;

        /**
         * Name code of {@link CbpsSdkAction#APP_ENROLL}.
         */
        public static final int APP_ENROLL = 1208617421;

        /**
         * Name code of {@link CbpsSdkAction#REFRESH}.
         */
        public static final int REFRESH = 1308518649;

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
            final int last = lastValue;
            final int step = (last ^ 0x27) + ((last & 0x27) << 1);
            currentValue = step % 128;
            final int parity = step % 2;
            // The delegate runs before the parity is checked, so its own throws come first and the
            // division trap only follows a successful lookup.
            final CbpsSdkAction action = byIndex_2(index);
            if (parity != 0) {
                final int trap = 4 / 0;
            }
            final int current = currentValue;
            final int next = (current & 0x75) + (current | 0x75);
            lastValue = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return action;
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
            // -2 - ~x equals x - 1, so step is last + 45 modulo 128.
            final int step = -2 - ~(((last | 0x2e) << 1) - (last ^ 0x2e));
            currentValue = step % 128;
            final int parity = step % 2;
            final CbpsSdkAction action = byName_2(value);
            if (parity != 0) {
                final int trap = 26 / 0;
            }
            return action;
        }

        /**
         * Select and return the constant by index.
         *
         * @param index the constant index
         * @return the constant instance
         */
        public final CbpsSdkAction byIndex_2(final int index) {
            final int step = lastValue + 17;
            currentValue = step % 128;
            if (step % 2 != 0) {
                // On an odd step the lookup still runs and advances the outer counters before the
                // NullPointerException.
                CbpsSdkAction.byIndex(index);
                throw null;
            }
            return CbpsSdkAction.byIndex(index);
        }

        /**
         * Select and return the constant by name code.
         *
         * @param value the name code
         * @return the constant instance
         */
        public final CbpsSdkAction byName_2(final int value) {
            // This reads the currentValue just written by byName, so byName_2 called directly
            // starts from whatever the last call left.
            lastValue = (currentValue + 17) % 128;
            final CbpsSdkAction action = CbpsSdkAction.byName(value);
            final int current = currentValue;
            final int step = ((current | 0x62) << 1) - (current ^ 0x62) - 1;
            lastValue = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return action;
        }
    }
}
