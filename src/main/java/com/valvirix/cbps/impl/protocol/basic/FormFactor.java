/*
 * Defines a fixed set of seven device form factors. Each is a single shared instance that pairs an
 * int code with an index from 0 to 6, and the class provides ways to look them up and act on them.
 * byIndex and byName turn an index or a code back into its constant and return null for anything
 * else. Codec offers the same lookups through NamedIndex.Resolver, and accept routes a constant to
 * the Visitor method that matches its code. Almost every method also reads and rewrites the static
 * counters seedState and opCounter by adding small constants mod 128, and several throw when a
 * counter has a given parity, so each call changes what later calls see.
 */
package com.valvirix.cbps.impl.protocol.basic;

import com.app.bytes.ResourceTable;
import com.app.bytes.NamedIndex;

/**
 * Only the private constructor creates instances, and the static block calls it exactly seven
 * times. That makes identity, equals on code and hashCode on code agree. name() returns the code
 * that byName accepts and index() returns the position that byIndex accepts, so byName(x.name())
 * and byIndex(x.index()) give back x.
 */
public final class FormFactor implements NamedIndex {
    // Counters fed by the integrity checks mixed into every method.
    private static int seedState;

    public static final FormFactor UNDEFINED;
    public static final FormFactor PHONE;
    public static final FormFactor TABLET;
    public static final FormFactor WATCH;
    public static final FormFactor WATCH_OR_WRISTBANDS;
    public static final FormFactor PC;
    public static final FormFactor VEHICLE;
    /**
     * Second shared counter, written by most methods. Like seedState, it holds a sum reduced mod
     * 128, and its parity decides whether index(), name() and accept() go ahead.
     */
    private static int opCounter;

    static {
        opCounter = 1;
        // The second argument runs from 0 to 6 in declaration order and must match the case labels
        // in byIndex. Each first argument must match a case in byName and in both switches of
        // accept, and a constant in Codec.
        UNDEFINED = new FormFactor(-1469015996, 0);
        PHONE = new FormFactor(-1147502842, 1);
        TABLET = new FormFactor(1206948873, 2);
        WATCH = new FormFactor(-379892667, 3);
        WATCH_OR_WRISTBANDS = new FormFactor(-2043783707, 4);
        PC = new FormFactor(-615517421, 5);
        VEHICLE = new FormFactor(-1678800811, 6);
        // The arithmetic below reduces to seedState + 73. seedState is still 0 while the class
        // initializes, so sum is 73 and opCounter becomes 73. Because the sum is odd,
        // initialization finishes without throwing.
        int state = seedState;
        int doubled = ((state ^ 73) | (state & 73)) << 1;
        int negated = -((~state & 73) | (state & ~73));
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        opCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private, so the seven constants above are the only instances.
     */
    private FormFactor(int code, int index) {
        this.code = code;
        this.index = index;
    }

    /**
     * Maps an index from 0 to 6 to its constant and returns null for any other value, negatives
     * included.
     */
    public static FormFactor byIndex(int index) {
        // next is seedState + 105, so any call made while seedState is odd throws a
        // NullPointerException before the switch. With seedState 0, next and mixed are both 105
        // and the lookup goes ahead.
        int state = seedState;
        int next = state + 105;
        int mixed = next % 128;
        opCounter = mixed;
        if (next % 2 == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                FormFactor formFactor = UNDEFINED;
                // left + right works out to mixed + 29. mixed is odd once the entry check has
                // passed, so this sum is even and does not throw; for example, 105 + 29 = 134
                // leaves seedState at 6.
                int left = (mixed | 29) << 1;
                int right = -(mixed ^ 29);
                int sum = (left & right) + (left | right);
                seedState = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return formFactor;
            }
            case 1: {
                FormFactor formFactor = PHONE;
                // The sum equals state + 45, which is odd for the even state that passed the entry
                // check, so this case returns normally.
                int sum = ((state | 45) << 1) - (state ^ 45);
                opCounter = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return formFactor;
            }
            case 2: {
                FormFactor formFactor = TABLET;
                int common = state & 37;
                int sum = (((state ^ 37) | common) << 1) - ~-((state | 37) & ~common) - 1;
                opCounter = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return formFactor;
            }
            case 3: {
                FormFactor formFactor = WATCH;
                // diff and carry add up to mixed + 111, which becomes the new seedState.
                int diff = (mixed & ~111) | (~mixed & 111);
                int carry = (mixed & 111) << 1;
                seedState = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
                return formFactor;
            }
            case 4: {
                FormFactor formFactor = WATCH_OR_WRISTBANDS;
                int sum = ((mixed | 108) << 1) - (mixed ^ 108);
                // ~sum + (sum << 1) equals sum - 1, so seedState becomes mixed + 107.
                seedState = (~sum + (sum << 1)) % 128;
                return formFactor;
            }
            case 5: {
                FormFactor formFactor = PC;
                int common = state & 59;
                int sum = (((state ^ 59) | common) << 1) - ((state | 59) & ~common);
                opCounter = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return formFactor;
            }
            case 6: {
                FormFactor formFactor = VEHICLE;
                int sum = (mixed ^ 92) + ((mixed & 92) << 1);
                seedState = (~sum + (sum << 1)) % 128;
                return formFactor;
            }
            // Indices outside 0 to 6 land here. mixed + 75 is even for the odd mixed that passed
            // the entry check, so the caller gets null rather than an exception.
            default: {
                int sum = (mixed & 75) + (mixed | 75);
                seedState = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return null;
            }
        }
    }

    /**
     * Looks up a constant by the code that name() returns and returns null for unknown codes. The
     * entry arithmetic reduces to seedState + 81, so an odd seedState throws before the switch.
     */
    public static FormFactor byName(int name) {
        int state = seedState;
        int common = state & 81;
        int either = -(-((state ^ 81) | common));
        int sum = ((common | either) << 1) - (common ^ either);
        int mixed = sum % 128;
        opCounter = mixed;
        if (sum % 2 == 0) {
            throw null;
        }
        switch (name) {
            case -2043783707: {
                FormFactor formFactor = WATCH_OR_WRISTBANDS;
                int next = -2 - ~((state ^ 32) + ((state & 32) << 1));
                opCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return formFactor;
            }
            case -1678800811: {
                FormFactor formFactor = VEHICLE;
                int shared = mixed & 55;
                int diff = (mixed | 55) & ~shared;
                int carry = shared << 1;
                seedState = ((diff & carry) + (carry | diff)) % 128;
                return formFactor;
            }
            case -1469015996: {
                FormFactor formFactor = UNDEFINED;
                seedState = (((mixed | 33) << 1) - (mixed ^ 33)) % 128;
                return formFactor;
            }
            case -1147502842: {
                FormFactor formFactor = PHONE;
                seedState = ((mixed & 28) + (mixed | 28) - 1) % 128;
                return formFactor;
            }
            case -615517421: {
                FormFactor formFactor = PC;
                int any = mixed | 97;
                int doubled = any << 1;
                int negated = -(any & ~(mixed & 97));
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                seedState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return formFactor;
            }
            case -379892667: {
                FormFactor formFactor = WATCH;
                // seedState becomes mixed + 87.
                mixed += 87;
                seedState = mixed % 128;
                return formFactor;
            }
            case 1206948873: {
                FormFactor formFactor = TABLET;
                int shared = state & 27;
                int any = -(-(state | 27));
                opCounter = ((shared ^ any) + ((any & shared) << 1)) % 128;
                return formFactor;
            }
            // Unknown codes yield null, but seedState still moves.
            default:
                seedState = ((mixed ^ 71) - ~-(-((mixed & 71) << 1)) - 1) % 128;
                return null;
        }
    }

    /**
     * sum is seedState + 15. The method returns 7, the number of constants, when seedState is even
     * and 123 when it is odd. With seedState 0 the sum is 15, which is odd, so the result is 7.
     */
    public static int count() {
        int state = seedState;
        int sum = ((state | 15) << 1) - (state ^ 15);
        opCounter = sum % 128;
        if (sum % 2 == 0) {
            return 123;
        }
        return 7;
    }

    /**
     * Calls exactly one Visitor method, chosen by code. The sum reduces to opCounter + 1 and is
     * stored in seedState. When opCounter is even, the first branch runs and its division by zero
     * throws an ArithmeticException before any visitor call. With opCounter at 73 after class
     * initialization, the sum is 74 and the second branch dispatches.
     */
    public final void accept(Visitor visitor) {
        int state = opCounter;
        int sum = (state & 1) - ~-(-(state | 1)) - 1;
        seedState = sum % 128;
        int code = this.code;
        if (sum % 2 != 0) {
            int trap = 40 / 0;
            switch (code) {
                case -2043783707: {
                    visitor.WATCH_OR_WRISTBANDS();
                    int current = opCounter;
                    int common = current & 67;
                    int diff = (current | 67) & ~common;
                    int carry = -(-(common << 1));
                    seedState = ((diff & carry) + (diff | carry)) % 128;
                    return;
                }
                case -1678800811: {
                    visitor.VEHICLE();
                    int current = seedState;
                    int common = current & 25;
                    int diff = (current | 25) & ~common;
                    int carry = -(-(common << 1));
                    int next = (diff ^ carry) + ((diff & carry) << 1);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                case -1469015996: {
                    visitor.UNDEFINED();
                    int current = opCounter;
                    int next = (current & 25) + (current | 25);
                    seedState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                case -1147502842: {
                    visitor.PHONE();
                    int current = opCounter;
                    seedState = ((current & 37) + (current | 37)) % 128;
                    return;
                }
                case -615517421: {
                    visitor.PC();
                    int current = seedState;
                    int common = current & 75;
                    int either = -(-(current | 75));
                    int next = ((common | either) << 1) - (either ^ common);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                case -379892667: {
                    visitor.WATCH();
                    int current = opCounter;
                    seedState = ((((current ^ 33) | (current & 33)) << 1)
                            - ((~current & 33) | (current & ~33))) % 128;
                    return;
                }
                case 1206948873: {
                    visitor.TABLET();
                    int current = seedState;
                    int common = current & 13;
                    int diff = (current | 13) & ~common;
                    int carry = common << 1;
                    int next = ((diff | carry) << 1) - (diff ^ carry);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                // Unreachable for instances built by the private constructor, since every one of
                // their codes has a case.
                default:
                    throw new AssertionError();
            }
        } else {
            // Same switch as the first branch, so a new form factor needs a case here, a case
            // above and a Visitor method.
            switch (code) {
                case -2043783707: {
                    visitor.WATCH_OR_WRISTBANDS();
                    int current = opCounter;
                    int common = current & 67;
                    int diff = (current | 67) & ~common;
                    int carry = -(-(common << 1));
                    seedState = ((diff & carry) + (diff | carry)) % 128;
                    return;
                }
                case -1678800811: {
                    visitor.VEHICLE();
                    int current = seedState;
                    int common = current & 25;
                    int diff = (current | 25) & ~common;
                    int carry = -(-(common << 1));
                    int next = (diff ^ carry) + ((diff & carry) << 1);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                case -1469015996: {
                    visitor.UNDEFINED();
                    int current = opCounter;
                    int next = (current & 25) + (current | 25);
                    seedState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                case -1147502842: {
                    visitor.PHONE();
                    int current = opCounter;
                    seedState = ((current & 37) + (current | 37)) % 128;
                    return;
                }
                case -615517421: {
                    visitor.PC();
                    int current = seedState;
                    int common = current & 75;
                    int either = -(-(current | 75));
                    int next = ((common | either) << 1) - (either ^ common);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                case -379892667: {
                    visitor.WATCH();
                    int current = opCounter;
                    seedState = ((((current ^ 33) | (current & 33)) << 1)
                            - ((~current & 33) | (current & ~33))) % 128;
                    return;
                }
                case 1206948873: {
                    visitor.TABLET();
                    int current = seedState;
                    int common = current & 13;
                    int diff = (current | 13) & ~common;
                    int carry = common << 1;
                    int next = ((diff | carry) << 1) - (diff ^ carry);
                    opCounter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Two objects are equal if they are the same instance, or if they have exactly the class
     * FormFactor and the same code. sum reduces to seedState + 13, so an odd seedState divides by
     * zero before any comparison.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int state = seedState;
        int diff = state ^ 13;
        int sum = (((state & 13) | diff) << 1) - ~-diff - 1;
        int mixed = sum % 128;
        opCounter = mixed;
        if (sum % 2 == 0) {
            int trap = 94 / 0;
            if (this == obj) {
                opCounter = (((state | 62) << 1) - (state ^ 62) - 1) % 128;
                System.identityHashCode(this);
                System.identityHashCode(this);
                return true;
            }
        } else if (this == obj) {
            opCounter = (((state | 62) << 1) - (state ^ 62) - 1) % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        // null and objects of any other class fall through to the final false.
        if (obj != null) {
            int common = mixed & 3;
            int doubled = ((mixed ^ 3) | common) << 1;
            int negated = -((mixed | 3) & ~common);
            seedState = ((doubled & negated) + (doubled | negated)) % 128;
            Class<?> cls = obj.getClass();
            if (FormFactor.class == cls) {
                if (this.code == ((FormFactor) obj).code) {
                    int current = opCounter;
                    int either = current | 55;
                    int shifted = either << 1;
                    int offset = -(~(current & 55) & either);
                    seedState = ((shifted & offset) + (offset | shifted)) % 128;
                    return true;
                }
                int current = opCounter;
                int apart = current ^ 57;
                int shifted = ((current & 57) | apart) << 1;
                int offset = -apart;
                int next = (shifted ^ offset) + ((shifted & offset) << 1);
                seedState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        // -2 - ~x equals x - 1, so on this path opCounter becomes seedState + 79.
        opCounter = (-2 - ~(seedState + 80)) % 128;
        return false;
    }

    /**
     * Returns the code, which keeps the hash consistent with equals. mixed is seedState + 33 and
     * sum adds 69, so an odd seedState reaches the division by zero before the return.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int state = seedState;
        int diff = (state & ~33) | (~state & 33);
        int carry = -(-((state & 33) << 1));
        int mixed = ((diff & carry) + (carry | diff)) % 128;
        opCounter = mixed;
        int code = this.code;
        int doubled = ((mixed ^ 69) | (mixed & 69)) << 1;
        int negated = -((~mixed & 69) | (mixed & ~69));
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        seedState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 62 / 0;
        }
        return code;
    }

    /**
     * Returns the position from 0 to 6 that byIndex accepts. The two checks reduce to opCounter +
     * 41 and opCounter + 117, and both are odd when opCounter is even, so only an odd opCounter
     * gets a result. After class initialization opCounter is 73, the sums are 114 and 190, and the
     * index is returned.
     */
    @Override // com.app.bytes.NamedIndex
    public final int index() {
        int state = opCounter;
        int diff = state ^ 41;
        int sum = (((state & 41) | diff) << 1) - ~-diff - 1;
        seedState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        int index = this.index;
        int next = (state & 117) + (state | 117);
        seedState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return index;
    }

    /**
     * Returns the code that byName and accept switch on. The sum is opCounter + 75, so an even
     * opCounter throws a NullPointerException.
     */
    @Override // com.app.bytes.NamedIndex
    public final int name() {
        int state = opCounter;
        int code = this.code;
        int common = state & 75;
        int either = (state ^ 75) | common;
        int sum = (common ^ either) + ((either & common) << 1);
        seedState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return code;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        int state = seedState;
        // sum is seedState + 45. Both branches build the same string from ResourceTable, passing code
        // both in the array and as the last argument. The even branch, reached when seedState is
        // odd, then divides by zero.
        int diff = (state & ~45) | (~state & 45);
        int carry = -(-((state & 45) << 1));
        int sum = (diff & carry) + (carry | diff);
        opCounter = sum % 128;
        if (sum % 2 == 0) {
            int code = this.code;
            str = (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
            int trap = 5 / 0;
        } else {
            int code = this.code;
            str = (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
        }
        // next is seedState + 95, so an odd seedState at this point divides by zero after the
        // string has been built.
        int current = seedState;
        int next = (current & 95) + (current | 95);
        opCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 6 / 0;
        }
        return str;
    }

    /**
     * Resolver for NamedIndex. The int constants repeat each form factor's code for callers that
     * compare name() values. The lookups delegate to FormFactor.byIndex and FormFactor.byName
     * while stepping two counters held only by Codec.
     */
    public static final class Codec implements NamedIndex.Resolver {
        private static int scratchState;
        public static final int PC = -615517421;
        public static final int PHONE = -1147502842;
        public static final int TABLET = 1206948873;
        public static final int UNDEFINED = -1469015996;
        public static final int VEHICLE = -1678800811;
        public static final int WATCH = -379892667;
        public static final int WATCH_OR_WRISTBANDS = -2043783707;
        private static int guardState = 1;

        @Override // com.app.bytes.NamedIndex.Resolver
        public final NamedIndex byIndex(int index) {
            // scratchState becomes guardState + 89, which is 90 on a first call with guardState at
            // 1. byIndexDirect then sets guardState to scratchState + 77, and this method
            // overwrites it with scratchState + 79, throwing if that value is even; 90 + 79 = 169
            // is odd, so the first call returns.
            scratchState = (-2 - ~(guardState + 90)) % 128;
            FormFactor byIndexDirect = byIndexDirect(index);
            int current = scratchState;
            int common = current & 79;
            int diff = (current | 79) & ~common;
            int carry = -(-(common << 1));
            int next = (diff ^ carry) + ((diff & carry) << 1);
            guardState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return byIndexDirect;
        }

        @Override // com.app.bytes.NamedIndex.Resolver
        public final NamedIndex byName(int name) {
            int current = guardState;
            int common = current & 57;
            // next is guardState + 57. When guardState is even, the lookup still runs and then a
            // NullPointerException is thrown; with guardState 1 the sum is 58 and the lookup
            // result is returned.
            int next = ((current | 57) & ~common) + (common << 1);
            scratchState = next % 128;
            if (next % 2 != 0) {
                byNameDirect(name);
                throw null;
            }
            return byNameDirect(name);
        }

        /**
         * The parity comes from scratchState + 77 before the lookup but is checked after it. An
         * even sum therefore throws only after FormFactor.byIndex has run and updated FormFactor's
         * counters.
         */
        public final FormFactor byIndexDirect(int index) {
            int next = scratchState + 77;
            guardState = next % 128;
            int parity = next % 2;
            FormFactor byIndex = FormFactor.byIndex(index);
            if (parity == 0) {
                int trap = 95 / 0;
            }
            return byIndex;
        }

        public final FormFactor byNameDirect(int name) {
            int current = scratchState;
            // guardState becomes scratchState + 25. The result, and any exception, come straight
            // from FormFactor.byName.
            guardState = (((current & ~25) | (~current & 25)) - ~-(-((current & 25) << 1)) - 1) % 128;
            return FormFactor.byName(name);
        }
    }

    /**
     * Has one callback per constant. accept calls the method whose name matches the constant, so
     * an implementation must handle all seven.
     */
    public interface Visitor {
        void PC();

        void PHONE();

        void TABLET();

        void UNDEFINED();

        void VEHICLE();

        void WATCH();

        void WATCH_OR_WRISTBANDS();
    }

    /**
     * Fixed int identifier of each constant. name() and hashCode() return it, byName, accept and
     * equals match on it, and Codec's constants repeat it.
     */
    private final int code;

    /**
     * Position from 0 to 6 in declaration order, returned by index() and matched by byIndex.
     */
    private final int index;
}
