/*
 * Defines a fixed set of three activation methods. Each instance pairs an int code with a position
 * from 0 to 2, and the code offers lookup by position or by code, visitor dispatch on the code,
 * and a nested Codec that serves the same lookups through NamedIndex.Resolver. Most methods first
 * fold the shared static counters cycleState and scratchState with a constant and write the result
 * back. Depending on the parity of that result, they may throw NullPointerException or
 * ArithmeticException instead of returning, so the outcome of a call can depend on which calls ran
 * before it. Codec keeps its own pair of counters and then calls the outer static lookups, which
 * also update the outer counters.
 */
package com.valvirix.cbps.impl.protocol.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class ActivationMethodType implements NamedIndex {
    // Two rolling counters mixed on every call; odd/even results pick trap branches.
    private static int scratchState;
    public static final ActivationMethodType TEXT_TO_CARDHOLDER;
    public static final ActivationMethodType EMAIL_TO_CARDHOLDER;
    public static final ActivationMethodType CALL_TO_CARDHOLDER;
    /**
     * The initializer value 1 is replaced in the static block, which runs after it in textual
     * order; with scratchState still 0 there, cycleState becomes 0 + 0x25 = 37.
     */
    private static int cycleState = 1;
    /**
     * Distinct for each constant; equals, hashCode, name, byName and accept all go by this value,
     * and Codec repeats the same three values as its own int constants.
     */
    private final int code;
    /**
     * Position 0, 1 or 2, matching the cases in byIndex.
     */
    private final int index;

    static {
        // Each code here is also a case label in byName and accept, and each index is a case in
        // byIndex, so changing a value means changing those switches too.
        TEXT_TO_CARDHOLDER = new ActivationMethodType(-2123970542, 0);
        EMAIL_TO_CARDHOLDER = new ActivationMethodType(-201942933, 1);
        CALL_TO_CARDHOLDER = new ActivationMethodType(1257927398, 2);
        final int state = scratchState;
        final int shared = state & 0x25;
        // Because x - ~y - 1 equals x + y, this reduces to (scratchState & 0x25) + (scratchState ^
        // 0x25 | shared), which is scratchState + 0x25 modulo 128.
        ActivationMethodType.cycleState = (shared - ~-(-(state ^ 0x25 | shared)) - 1) % 128;
    }

    private ActivationMethodType(final int code, final int index) {
        this.code = code;
        this.index = index;
    }

    /**
     * Maps 0, 1 and 2 to the constants, and any other value to null or an ArithmeticException.
     * From the state after class loading (cycleState 37), shared and merged sum to 37 + 0x73 =
     * 152, so scratchState becomes 24; for n = 0 the case then sets scratchState to (37 + 96 - 1)
     * % 128 = 4.
     */
    public static ActivationMethodType byIndex(final int n) {
        final int cycleState = ActivationMethodType.cycleState;
        final int shared = cycleState & 0x73;
        final int merged = -(-(cycleState ^ 0x73 | shared));
        final int next = ((shared & merged) + (shared | merged)) % 128;
        ActivationMethodType.scratchState = next;
        ActivationMethodType result = null;
        switch (n) {
            case 0: {
                result = ActivationMethodType.TEXT_TO_CARDHOLDER;
                final int bumped = cycleState + 96;
                ActivationMethodType.scratchState = (~bumped + (bumped << 1)) % 128;
                break;
            }
            case 1: {
                result = ActivationMethodType.EMAIL_TO_CARDHOLDER;
                final int bumped = next + 102;
                // -2 - ~bumped equals bumped - 1, so cycleState becomes next + 101 modulo 128.
                ActivationMethodType.cycleState = (-2 - ~bumped) % 128;
                break;
            }
            case 2: {
                result = ActivationMethodType.CALL_TO_CARDHOLDER;
                ActivationMethodType.scratchState = ((cycleState & 0x63) + (cycleState | 0x63)) % 128;
                break;
            }
            default: {
                // An unknown position returns null only when next + 71 is odd; an even sum throws
                // ArithmeticException from the division by zero.
                final int bumped = next + 71;
                ActivationMethodType.cycleState = bumped % 128;
                if (bumped % 2 == 0) {
                    final int trap = 90 / 0;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Looks up a constant by the code it was built with. Unknown codes yield null or
     * NullPointerException, depending on parity. Only the CALL_TO_CARDHOLDER case returns without
     * a further counter update.
     */
    public static ActivationMethodType byName(final int n) {
        final int cycleState = ActivationMethodType.cycleState;
        final int next = (cycleState + 29) % 128;
        ActivationMethodType.scratchState = next;
        ActivationMethodType result = null;
        switch (n) {
            case -2123970542: {
                result = ActivationMethodType.TEXT_TO_CARDHOLDER;
                final int shared = next & 0x33;
                final int merged = -(-(next ^ 0x33 | shared));
                ActivationMethodType.cycleState = ((shared ^ merged) + ((shared & merged) << 1)) % 128;
                break;
            }
            case -201942933: {
                result = ActivationMethodType.EMAIL_TO_CARDHOLDER;
                // doubled is 2*(cycleState | 0xB) and negated is -(cycleState ^ 0xB), so n2 is
                // cycleState + 0xB; from 37 that gives 48, which is even, so the email lookup
                // returns normally.
                final int doubled = (cycleState ^ 0xB | cycleState & 0xB) << 1;
                final int negated = -(~cycleState & 0xB | cycleState & ~0xB);
                final int n2 = (doubled & negated) + (negated | doubled);
                ActivationMethodType.scratchState = n2 % 128;
                if (n2 % 2 != 0) {
                    throw null;
                }
                break;
            }
            case 1257927398: {
                result = ActivationMethodType.CALL_TO_CARDHOLDER;
                break;
            }
            default: {
                final int shared = cycleState & 0x55;
                final int merged = -(-(cycleState ^ 0x55 | shared));
                // n2 is 2*(cycleState | 0x55) - (cycleState ^ 0x55), which equals cycleState +
                // 0x55; from 37 that gives 122, which is even, so an unknown code returns null.
                final int n2 = ((shared | merged) << 1) - (shared ^ merged);
                ActivationMethodType.scratchState = n2 % 128;
                if (n2 % 2 != 0) {
                    throw null;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Reports the number of constants. Traced from cycleState 37: sum is 37 + 41 = 78, which is
     * even, so n stays 3; after = 78 + 63 = 141 is odd, so nothing is thrown, and cycleState
     * becomes 13.
     */
    public static int count() {
        final int cycleState = ActivationMethodType.cycleState;
        final int shared = cycleState & 0x29;
        final int merged = cycleState ^ 0x29 | shared;
        final int sum = ((shared | merged) << 1) - (merged ^ shared);
        final int next = sum % 128;
        ActivationMethodType.scratchState = next;
        int n = 3;
        if (sum % 2 != 0) {
            n = 4;
        }
        final int after = (next ^ 0x3F) + ((next & 0x3F) << 1);
        ActivationMethodType.cycleState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return n;
    }

    /**
     * Calls the visitor method that matches this constant's code. The private constructor is only
     * called from the static block with these three codes, so each constant hits one case. The
     * visitor call runs before the parity checks, so its effects have already happened when
     * ArithmeticException is thrown afterwards.
     */
    public final void accept(final Visitor visitor) {
        final int scratchState = ActivationMethodType.scratchState;
        // sum is scratchState + 0x2A, and ~sum + (sum << 1) is sum - 1.
        final int sum = (scratchState & 0x2A) + (scratchState | 0x2A);
        ActivationMethodType.cycleState = (~sum + (sum << 1)) % 128;
        switch (this.code) {
            case -2123970542: {
                visitor.TEXT_TO_CARDHOLDER();
                final int current = ActivationMethodType.scratchState;
                final int shared = current & 0x39;
                // -(-(current | 0x39)) is current | 0x39, so n is current + 0x39.
                final int merged = -(-(current | 0x39));
                final int n = (shared & merged) + (merged | shared);
                ActivationMethodType.cycleState = n % 128;
                if (n % 2 == 0) {
                    final int trap = 71 / 0;
                }
                return;
            }
            case -201942933: {
                visitor.EMAIL_TO_CARDHOLDER();
                final int current = ActivationMethodType.scratchState;
                final int shared = current & 0x59;
                ActivationMethodType.cycleState = (shared + (current ^ 0x59 | shared)) % 128;
                return;
            }
            case 1257927398: {
                visitor.CALL_TO_CARDHOLDER();
                final int current = ActivationMethodType.cycleState;
                final int n = (current ^ 0x3) + ((current & 0x3) << 1);
                ActivationMethodType.scratchState = n % 128;
                if (n % 2 != 0) {
                    final int trap = 36 / 0;
                }
                return;
            }
            default: {
                throw new AssertionError();
            }
        }
    }

    /**
     * Returns true for the same reference or for an object of exactly this class with an equal
     * code. Returns false for null, another class or a different code. Each branch has its own
     * parity check, which may throw instead of returning.
     */
    @Override
    public final boolean equals(final Object o) {
        final int cycleState = ActivationMethodType.cycleState;
        // Reduces to cycleState + 13 modulo 128; from cycleState 37, next is 50.
        final int next = ((cycleState & ~0xD | ~cycleState & 0xD) - ~((cycleState & 0xD) << 1) - 1) % 128;
        ActivationMethodType.scratchState = next;
        if (this == o) {
            final int bumped = (cycleState + 5) % 128;
            ActivationMethodType.scratchState = bumped;
            final int shared = bumped & 0x3F;
            final int merged = -(-(bumped ^ 0x3F | shared));
            final int n = (shared & merged) + (shared | merged);
            ActivationMethodType.cycleState = n % 128;
            if (n % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            final int bumped = next + 94;
            // ~bumped + (bumped << 1) is bumped - 1, so n is next + 93; with next 50 this gives
            // 143, which is odd, so the class comparison runs and cycleState becomes 15.
            final int n = ~bumped + (bumped << 1);
            ActivationMethodType.cycleState = n % 128;
            if (n % 2 == 0) {
                o.getClass();
                throw null;
            }
            final Class<?> class1 = o.getClass();
            if (ActivationMethodType.class == class1) {
                if (this.code == ((ActivationMethodType)o).code) {
                    final int cycleState2 = ActivationMethodType.cycleState;
                    final int n2 = (cycleState2 & ~0x53 | ~cycleState2 & 0x53) - ~-(-((cycleState2 & 0x53) << 1)) - 1;
                    ActivationMethodType.scratchState = n2 % 128;
                    if (n2 % 2 != 0) {
                        final int trap = 29 / 0;
                    }
                    return true;
                }
                else {
                    final int cycleState2 = ActivationMethodType.cycleState;
                    final int shared = cycleState2 & 0x6B;
                    final int merged = cycleState2 | 0x6B;
                    final int n2 = (shared ^ merged) + ((merged & shared) << 1);
                    ActivationMethodType.scratchState = n2 % 128;
                    if (n2 % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
            }
        }
        // Reached for null and for objects of another class; it uses scratchState as set from
        // cycleState + 13 at the start of the method.
        final int tail = ActivationMethodType.scratchState + 7;
        ActivationMethodType.cycleState = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns the code unchanged, which agrees with equals comparing codes; this method has no
     * parity check and cannot throw.
     */
    @Override
    public final int hashCode() {
        final int cycleState = ActivationMethodType.cycleState;
        final int doubled = (cycleState ^ 0xD | cycleState & 0xD) << 1;
        final int negated = -(~cycleState & 0xD | cycleState & ~0xD);
        // doubled plus negated equals cycleState + 13, and cycleState is then set to next + 0x30 -
        // 1.
        final int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        ActivationMethodType.scratchState = next;
        final int code = this.code;
        ActivationMethodType.cycleState = ((next ^ 0x30) + ((next & 0x30) << 1) - 1) % 128;
        return code;
    }

    @Override
    public final int index() {
        final int scratchState = ActivationMethodType.scratchState;
        final int shared = scratchState & 0x31;
        final int n = ((scratchState | 0x31) & ~shared) - ~-(-(shared << 1)) - 1;
        ActivationMethodType.cycleState = n % 128;
        if (n % 2 == 0) {
            final int index = this.index;
            final int trap = 32 / 0;
            return index;
        }
        return this.index;
    }

    @Override
    public final int name() {
        final int scratchState = ActivationMethodType.scratchState;
        ActivationMethodType.cycleState = (-(scratchState ^ 0x6B) + ((scratchState | 0x6B) << 1)) % 128;
        return this.code;
    }

    @Override
    public final String toString() {
        final int scratchState = ActivationMethodType.scratchState;
        final int shared = scratchState & 0x45;
        final int n = ((scratchState ^ 0x45 | shared) << 1) - ~-((scratchState | 0x45) & ~shared) - 1;
        ActivationMethodType.cycleState = n % 128;
        if (n % 2 == 0) {
            final int code = this.code;
            final Object[] array = { code };
            final String s = (String)ResourceTable.dispatch(array, 4186275, -4186272, code);
            throw null;
        }
        final int code2 = this.code;
        final Object[] array2 = { code2 };
        final String s2 = (String)ResourceTable.dispatch(array2, 4186275, -4186272, code2);
        final int cycleState = ActivationMethodType.cycleState;
        final int shared2 = cycleState & 0x25;
        final int merged = -(-(cycleState | 0x25));
        final int n2 = (shared2 ^ merged) + ((merged & shared2) << 1);
        ActivationMethodType.scratchState = n2 % 128;
        if (n2 % 2 != 0) {
            final int trap = 36 / 0;
        }
        return s2;
    }

    /**
     * A resolver whose byIndex and byName delegate to the outer static lookups through
     * byIndexDirect and byNameDirect, mixing its own position and lastResult counters around each
     * call. Its int constants hold the same three codes the outer constants are built with.
     */
    public static final class Codec implements NamedIndex.Resolver
    {
        public static final int TEXT_TO_CARDHOLDER = -2123970542;
        public static final int EMAIL_TO_CARDHOLDER = -201942933;
        public static final int CALL_TO_CARDHOLDER = 1257927398;
        private static int position;
        private static int lastResult;

        static {
            // Codec starts with position 1 and lastResult 0; each of its methods changes them and
            // reads them in later calls.
            Codec.position = 1;
        }

        @Override
        public final NamedIndex byIndex(final int n) {
            final int position = Codec.position;
            final int shared = position & 0x67;
            final int merged = -(-(position ^ 0x67 | shared));
            // Sets lastResult to position + 0x67 modulo 128, which is 104 when position is 1.
            // byIndexDirect then overwrites it before the next line reads it.
            Codec.lastResult = (((shared | merged) << 1) - (merged ^ shared)) % 128;
            final ActivationMethodType byIndexDirect = this.byIndexDirect(n);
            final int lastResult = Codec.lastResult;
            // Sets position to lastResult + 0x33, using the lastResult left by byIndexDirect
            // rather than the one set above.
            Codec.position = ((lastResult & ~0x33 | ~lastResult & 0x33) - ~((lastResult & 0x33) << 1) - 1) % 128;
            return byIndexDirect;
        }

        @Override
        public final NamedIndex byName(final int n) {
            final int lastResult = Codec.lastResult;
            final int shared = lastResult & 0xF;
            final int mixed = ((lastResult | 0xF) & ~shared) - ~(shared << 1) - 1;
            Codec.position = mixed % 128;
            // Parity is taken from lastResult + 15 before the lookup, so the lookup and its outer
            // counter changes happen even when an even value then throws ArithmeticException.
            final int parity = mixed % 2;
            final ActivationMethodType byName = byNameDirect(n);
            if (parity == 0) {
                final int trap = 95 / 0;
            }
            return byName;
        }

        public final ActivationMethodType byIndexDirect(final int n) {
            final int position = Codec.position;
            // mixed is position + 0x67. An odd value still runs the outer lookup and then throws
            // NullPointerException. From position 1 it is 104, so the lookup proceeds.
            final int mixed = (position ^ 0x67) + ((position & 0x67) << 1);
            Codec.lastResult = mixed % 128;
            if (mixed % 2 != 0) {
                ActivationMethodType.byIndex(n);
                throw null;
            }
            final ActivationMethodType byIndex = ActivationMethodType.byIndex(n);
            final int position2 = Codec.position;
            // mixed2 is position + 5; with position 1 that is 6, which is even, so the constant is
            // returned.
            final int mixed2 = (position2 & ~0x5 | ~position2 & 0x5) + ((position2 & 0x5) << 1);
            Codec.lastResult = mixed2 % 128;
            if (mixed2 % 2 != 0) {
                throw null;
            }
            return byIndex;
        }

        public final ActivationMethodType byNameDirect(final int n) {
            final int position = Codec.position;
            // Equals position + 0x12 - 1; with position 1 that is 18, which is even, so the outer
            // byName result is returned.
            final int mixed = ((position | 0x12) << 1) - (position ^ 0x12) - 1;
            Codec.lastResult = mixed % 128;
            if (mixed % 2 != 0) {
                ActivationMethodType.byName(n);
                throw null;
            }
            return ActivationMethodType.byName(n);
        }
    }

    /**
     * One callback per constant; accept calls only the one matching the receiver's code.
     */
    public interface Visitor
    {
        void TEXT_TO_CARDHOLDER();

        void EMAIL_TO_CARDHOLDER();

        void CALL_TO_CARDHOLDER();
    }
}
