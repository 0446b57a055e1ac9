/*
 * Defines four fixed push event kinds, each pairing an int code with a position from 0 to 3.
 * Callers look them up by position (byIndex) or by code (byName), dispatch on them through
 * Visitor, and compare them by code. The nested Codec offers the same two lookups through
 * NamedIndex.Resolver by delegating to the outer static methods. Each class keeps static counters
 * (lastValue and seedValue outside, lastValue and servicePattern in Codec) that each method call
 * rewrites, and several paths test the parity of a fresh value and throw instead of returning.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class CbpsSdkPushEventType implements NamedIndex {
    /**
     * The first argument is the code that byName, name, hashCode, equals and accept work with; the
     * second is the position that byIndex and index use.
     */
    public static final CbpsSdkPushEventType CHECK_VERSION = new CbpsSdkPushEventType(-574108763, 0);
    public static final CbpsSdkPushEventType CARD_DATA = new CbpsSdkPushEventType(1646015152, 1);
    public static final CbpsSdkPushEventType TOKEN_STATUS = new CbpsSdkPushEventType(-2096993864, 2);
    public static final CbpsSdkPushEventType KEY_CHANGE = new CbpsSdkPushEventType(-1777072684, 3);
    // Rolling counters updated on every call; several branches check their parity.
    private static int lastValue;
    /**
     * Starts at 1, and the static block derives the first lastValue from it.
     */
    private static int seedValue = 1;
    private final int code;
    private final int ordinal;

    static {
        int i = seedValue;
        int i1 = i & 0x63;
        int i2 = -(-(i ^ 0x63 | i1));
        // ((a|b)<<1) - (a^b) equals a + b; with seedValue 1, i1 is 1 and i2 is (1 ^ 0x63) | 1 =
        // 99, so lastValue starts at (1 + 99) % 128 = 100.
        lastValue = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    private CbpsSdkPushEventType(int code2, int ordinal2) {
        this.code = code2;
        this.ordinal = ordinal2;
    }

    /**
     * Returns the constant whose position equals ordinal, testing 0, 1, 2 and 3 in turn from the
     * outermost branch, and returns null for any other value.
     */
    public static CbpsSdkPushEventType byIndex(int ordinal2) {
        int i1 = seedValue;
        // (x & 0x45) + (x | 0x45) equals x + 69, so a seedValue of 1 gives 70.
        int i2 = ((i1 & 0x45) + (i1 | 0x45)) % 128;
        lastValue = i2;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        int i3 = i2 & 0x33;
                        int i4 = i2 ^ 0x33 | i3;
                        seedValue = ((i3 & i4) + (i3 | i4)) % 128;
                        return null;
                    }
                    CbpsSdkPushEventType type = KEY_CHANGE;
                    seedValue = ((i2 & 1) + (i2 | 1)) % 128;
                    return type;
                }
                CbpsSdkPushEventType type = TOKEN_STATUS;
                seedValue = (((i2 | 7) << 1) - (i2 ^ 7)) % 128;
                return type;
            }
            CbpsSdkPushEventType type = CARD_DATA;
            int i3 = (i1 & 0x16) + (i1 | 0x16);
            // ~y + (y << 1) equals y - 1, so i4 is seedValue + 21; with seedValue 1 it is 22,
            // which is even, so CARD_DATA is returned, while an odd value throws instead.
            int i4 = ~i3 + (i3 << 1);
            lastValue = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return type;
        }
        CbpsSdkPushEventType type = CHECK_VERSION;
        i1 += 81;
        lastValue = i1 % 128;
        return type;
    }

    /**
     * Maps one of the four codes to its constant; the codes in the cases are the same values the
     * constants were built with.
     */
    public static CbpsSdkPushEventType byName(int key) {
        int i1 = lastValue;
        int i2 = (i1 + 109) % 128;
        seedValue = i2;
        switch (key) {
            case -2096993864:
                {
                    CbpsSdkPushEventType type = TOKEN_STATUS;
                    int i3 = i1 ^ 0x51;
                    int i4 = (i1 & 0x51) << 1;
                    seedValue = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                    return type;
                }
            case -1777072684:
                {
                    CbpsSdkPushEventType type = KEY_CHANGE;
                    int i3 = 0xc7faf341 & key;
                    int i4 = (0xc7faf341 | key) & ~i3;
                    int i5 = ~key;
                    int i6 = i4 & i3 | i4 ^ i3;
                    int i7 = (i6 | ~i6) & ~i6;
                    int i8 = 0x8050402 & i7;
                    int i9 = (i7 | 0x8050402) & ~i8;
                    int i10 = -(-((i9 & i8 | i9 ^ i8) * 1504));
                    int i11 = 0xa0edb200 & i10;
                    int i12 = i11 + (i10 ^ 0xa0edb200 | i11);
                    int i13 = 0xcffff743 ^ key;
                    int i14 = 0xcffff743 & key;
                    int i15 = -(-(~(i14 & i13 | i13 ^ i14) * -1504));
                    int i16 = i12 & i15;
                    int i17 = ((i15 | i12) & ~i16) - ~-(-(i16 << 1)) - 1;
                    int i18 = (i17 ^ 0xc2955440) + ((i17 & 0xc2955440) << 1);
                    int i19 = (key | i5) & ~key;
                    int i20 = 0x57cf1e65 & i19;
                    int i21 = (i19 | 0x57cf1e65) & ~i20;
                    int i22 = i21 & i20 | i21 ^ i20;
                    int i23 = i22 & 0xd8e6fa61 | ~i22 & 0x2719059e;
                    int i24 = i22 & 0x2719059e;
                    int i25 = ~(i24 & i23 | i23 ^ i24) * -783;
                    int i26 = 0x3ccbf04d & i25;
                    int i27 = i5 & 0xd8e6fa61 | ~i5 & 0x2719059e;
                    int i28 = i5 & 0x2719059e;
                    int i29 = ~(i27 & i28 | i27 ^ i28);
                    int i30 = 0x57cf1e65 & i29;
                    int i31 = (i29 | 0x57cf1e65) & ~i30;
                    // The KEY_CHANGE result depends only on key and fixed masks: the constant is
                    // returned when i18 does not exceed the right-hand sum, and otherwise the call
                    // throws.
                    if (i18 > i26 + (i25 ^ 0x3ccbf04d | i26) + (i31 & i30 | i31 ^ i30) * 783) {
                        throw null;
                    }
                    return type;
                }
            case -574108763:
                {
                    CbpsSdkPushEventType type = CHECK_VERSION;
                    seedValue = ((i1 & ~0x5b | ~i1 & 0x5b) - ~((i1 & 0x5b) << 1) - 1) % 128;
                    return type;
                }
            case 1646015152:
                {
                    CbpsSdkPushEventType type = CARD_DATA;
                    int i3 = i2 ^ 0x3d;
                    int i4 = (i2 & 0x3d) << 1;
                    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                    lastValue = i5 % 128;
                    // i5 is i2 + 61, because the shifted-or minus xor pattern adds i3 and i4; an
                    // odd sum reaches the division by zero and raises ArithmeticException instead
                    // of returning CARD_DATA.
                    if (i5 % 2 != 0) {
                        int i6 = 95 / 0;
                    }
                    return type;
                }
            default:
                {
                    // -2 - ~x equals x - 1, and the inner term is lastValue + 106, so i3 is
                    // lastValue + 105; an even i3 throws and an odd one returns null for the
                    // unknown code.
                    int i3 = -2 - ~(((i1 | 0x6a) << 1) - (i1 ^ 0x6a));
                    seedValue = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
        }
    }

    /**
     * Returns 4, the number of constants and of positions byIndex accepts.
     */
    public static int count() {
        int i = lastValue;
        seedValue = (((i | 0xe) << 1) - (i ^ 0xe) - 1) % 128;
        return 4;
    }

    /**
     * Calls exactly one Visitor method chosen by code. Each case breaks out of a label, and the
     * code after that label's block is the handler, so l4 leads to cardData, l3 to checkVersion,
     * l2 to keyChange and l1 to tokenStatus.
     */
    public final void accept(Visitor visitor) {
        int i = seedValue;
        int i1 = i & 0x29;
        int i2 = i1 - ~-(-(i ^ 0x29 | i1)) - 1;
        lastValue = i2 % 128;
        l1: {
            l2: {
                l3: {
                    l4: {
                        // When i2 is odd, the division by zero on the branch's second line raises
                        // ArithmeticException before the switch runs, so only the even branch can
                        // reach the visitor.
                        if (i2 % 2 != 0) {
                            int code = this.code;
                            int i3 = 41 / 0;
                            switch (code) {
                                case -2096993864:
                                    break l1;
                                case -1777072684:
                                    break l2;
                                case -574108763:
                                    break l3;
                                case 1646015152:
                                    break l4;
                                default:
                                    break;
                            }
                        } else {
                            switch (this.code) {
                                case -2096993864:
                                    break l1;
                                case -1777072684:
                                    break l2;
                                case -574108763:
                                    break l3;
                                case 1646015152:
                                    break l4;
                                default:
                                    break;
                            }
                        }
                        // Reached only when code matches none of the four cases; all four
                        // constants use codes listed in both switches.
                        throw new AssertionError();
                    }
                    visitor.cardData();
                    int i3 = lastValue;
                    int i4 = ((i3 | 0x15) << 1) - (~i3 & 0x15 | i3 & ~0x15);
                    seedValue = i4 % 128;
                    // The visitor method has already run when this check throws, so its side
                    // effects stay in place even though the call then ends with an exception; the
                    // other three handlers follow the same order.
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                visitor.checkVersion();
                int i3 = lastValue;
                int i4 = ((i3 | 0x1e) << 1) - (i3 ^ 0x1e);
                int i5 = ~i4 + (i4 << 1);
                seedValue = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return;
            }
            visitor.keyChange();
            int i3 = lastValue;
            int i4 = ((i3 | 0x14) << 1) - (i3 ^ 0x14);
            int i5 = ~i4 + (i4 << 1);
            seedValue = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return;
        }
        visitor.tokenStatus();
        int i3 = seedValue;
        int i4 = i3 & 0x55;
        int i5 = -(-(i3 ^ 0x55 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        lastValue = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int i = lastValue;
        int i1 = i ^ 7;
        int i2 = (i & 7 | i1) << 1;
        int i3 = -i1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        seedValue = i4 % 128;
        // i4 works out to lastValue + 7, so with lastValue 100 it is 107 and the comparison goes
        // ahead; an even i4 throws before any comparison, even for an identical argument.
        if (i4 % 2 == 0) {
            throw null;
        }
        if (this == other) {
            i += 41;
            int i5 = (seedValue = i % 128) + 12;
            int i6 = ~i5 + (i5 << 1);
            lastValue = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 6 / 0;
            }
            return true;
        }
        if (other != null) {
            i += 4;
            seedValue = (-2 - ~i) % 128;
            Class<?> cls = other.getClass();
            // The class is final, so an exact class match is the only way another object can be
            // equal, and equality then rests on code alone, which matches hashCode.
            if (CbpsSdkPushEventType.class == cls) {
                if (code == ((CbpsSdkPushEventType) other).code) {
                    int i5 = seedValue;
                    lastValue = (-2 - ~((i5 & 0x64) + (i5 | 0x64))) % 128;
                    lastValue = (((i5 | 0x55) << 1) - (i5 ^ 0x55)) % 128;
                    return true;
                }
                int i5 = lastValue + 113;
                seedValue = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 24 / 0;
                }
                return false;
            }
        }
        int i5 = seedValue;
        int i6 = i5 | 0x2f;
        lastValue = ((i6 << 1) - ~-(~(i5 & 0x2f) & i6) - 1) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = seedValue;
        int i1 = i & 0x57;
        int i2 = i ^ 0x57 | i1;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        lastValue = i3 % 128;
        // i3 is seedValue + 87, so an even seedValue makes it odd and throws, while seedValue 1
        // gives 88 and the code is returned.
        if (i3 % 2 != 0) {
            throw null;
        }
        // Returns the code as the hash, which is consistent with equals comparing codes.
        int code = this.code;
        i += 62;
        lastValue = (-2 - ~i) % 128;
        return code;
    }

    @Override
    public final int index() {
        int i = seedValue;
        int ordinal = this.ordinal;
        lastValue = (((i ^ 0x57 | i & 0x57) << 1) - (~i & 0x57 | i & ~0x57)) % 128;
        return ordinal;
    }

    @Override
    public final int name() {
        int i = lastValue;
        int i1 = i & ~0x29 | ~i & 0x29;
        int i2 = -(-((i & 0x29) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        seedValue = i3 % 128;
        // i3 is lastValue + 41, so with lastValue 100 it is 141, which is odd, and the code is
        // returned; an odd lastValue throws.
        if (i3 % 2 == 0) {
            throw null;
        }
        // Returns the same code that byName takes as input, so byName(t.name()) looks up t.
        return code;
    }

    @Override
    public final String toString() {
        int i = lastValue;
        seedValue = ((i ^ 0x7d) - ~-(-((i & 0x7d) << 1)) - 1) % 128;
        int code = this.code;
        // The text comes from ResourceTable.dispatch keyed by code, and the cast raises
        // ClassCastException if the result is not a String.
        String s = (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return s;
    }

    public interface Visitor {
        void cardData();

        void checkVersion();

        void keyChange();

        void tokenStatus();
    }

    /**
     * Resolves instances for NamedIndex users. Inside this class, lastValue means
     * Codec.lastValue, which is separate from the outer field.
     */
    public static final class Codec implements NamedIndex.Resolver {
        /**
         * Same values as the outer constants' codes; because they are constant variables, they can
         * appear as case labels in switch statements.
         */
        public static final int CARD_DATA = 1646015152;
        public static final int CHECK_VERSION = -574108763;
        public static final int KEY_CHANGE = -1777072684;
        public static final int TOKEN_STATUS = -2096993864;
        private static int lastValue;
        private static int servicePattern = 1;

        @Override
        public final NamedIndex byIndex(int ordinal) {
            int current = lastValue;
            int i1 = (current ^ 0x33 | current & 0x33) << 1;
            int i2 = -(~current & 0x33 | current & ~0x33);
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            servicePattern = i3 % 128;
            // On the even branch the lookup still runs first, so its counter updates happen before
            // the exception is thrown.
            if (i3 % 2 == 0) {
                findByIndex(ordinal);
                throw null;
            }
            return findByIndex(ordinal);
        }

        @Override
        public final NamedIndex byName(int code) {
            int i1 = servicePattern;
            int i2 = (i1 | 0x6b) << 1;
            int i3 = -(i1 ^ 0x6b);
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            lastValue = i4 % 128;
            // As in byIndex, findByName runs before the throw on the odd branch, so the outer
            // counters are already updated.
            if (i4 % 2 != 0) {
                findByName(code);
                throw null;
            }
            CbpsSdkPushEventType type = findByName(code);
            int i5 = servicePattern;
            lastValue = ((i5 & ~0x65 | ~i5 & 0x65) - ~((i5 & 0x65) << 1) - 1) % 128;
            return type;
        }

        public final CbpsSdkPushEventType findByIndex(int ordinal) {
            int current = lastValue;
            int i1 = current & 0x73;
            int i2 = current ^ 0x73 | i1;
            servicePattern = ((i1 & i2) + (i2 | i1)) % 128;
            // Delegates to the outer byIndex, so positions outside 0 to 3 yield null.
            CbpsSdkPushEventType type = CbpsSdkPushEventType.byIndex(ordinal);
            int i3 = servicePattern + 105;
            lastValue = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return type;
        }

        public final CbpsSdkPushEventType findByName(int code) {
            int current = lastValue;
            int i1 = ((current | 0x2a) << 1) - (current ^ 0x2a);
            servicePattern = (~i1 + (i1 << 1)) % 128;
            // Delegates to the outer byName, which returns null or throws for codes other than the
            // four constants, and may also throw for KEY_CHANGE depending on its comparison.
            CbpsSdkPushEventType type = CbpsSdkPushEventType.byName(code);
            int current1 = lastValue;
            servicePattern = (((current1 | 0x3e) << 1) - (current1 ^ 0x3e) - 1) % 128;
            return type;
        }
    }
}
