/*
 * Defines a closed set of nine claim kinds, each pairing a fixed int code with a position from 0
 * to 8, so a claim can be looked up by either value and handled by kind. byIndex and byName map
 * values back to the shared instances and return null for values outside the set. The nested Codec
 * exposes both lookups through the NamedIndex.Resolver contract. accept routes each instance to
 * its matching Visitor method, while equality, hashing and name() all depend on the code alone.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * Only the private constructor creates instances, and only for the nine constants below, so every
 * value returned by the lookups is one of these shared objects.
 */
public final class CbpsSdkClaimType implements NamedIndex {

    /**
     * Each constant takes its code from Codec and a distinct index, and the indices run from 0
     * without gaps to match the cases in byIndex and the value of count.
     */
    public static final CbpsSdkClaimType TOKEN_KEYS = new CbpsSdkClaimType(Codec.TOKEN_KEYS, 0);

    public static final CbpsSdkClaimType CARD_DATA = new CbpsSdkClaimType(Codec.CARD_DATA, 1);

    public static final CbpsSdkClaimType WHITE_BOX = new CbpsSdkClaimType(Codec.WHITE_BOX, 2);

    public static final CbpsSdkClaimType DATA_KEYS = new CbpsSdkClaimType(Codec.DATA_KEYS, 3);

    public static final CbpsSdkClaimType CHECK_VERSION = new CbpsSdkClaimType(Codec.CHECK_VERSION, 4);

    public static final CbpsSdkClaimType TOKEN_STATUS = new CbpsSdkClaimType(Codec.TOKEN_STATUS, 5);

    public static final CbpsSdkClaimType PUSH_ID = new CbpsSdkClaimType(Codec.PUSH_ID, 6);

    public static final CbpsSdkClaimType TOKEN_LOGS = new CbpsSdkClaimType(Codec.TOKEN_LOGS, 7);

    public static final CbpsSdkClaimType ERROR_DUMP = new CbpsSdkClaimType(Codec.ERROR_DUMP, 8);

    /**
     * The int identifier that drives name(), equals, hashCode, accept and toString.
     */
    private final int code;

    /**
     * The position reported by index() and mapped back to the constant by byIndex.
     */
    private final int index;

    private CbpsSdkClaimType(int code, int index) {
        this.code = code;
        this.index = index;
    }

    /**
     * Returns the constant at that position, so 3 gives DATA_KEYS; a negative value or any value
     * from 9 up gives null, so callers must check for it.
     */
    public static CbpsSdkClaimType byIndex(int index) {
        switch (index) {
            case 0: return TOKEN_KEYS;
            case 1: return CARD_DATA;
            case 2: return WHITE_BOX;
            case 3: return DATA_KEYS;
            case 4: return CHECK_VERSION;
            case 5: return TOKEN_STATUS;
            case 6: return PUSH_ID;
            case 7: return TOKEN_LOGS;
            case 8: return ERROR_DUMP;
            default: return null;
        }
    }

    /**
     * Despite the name, the key is the int code from Codec rather than text; an unknown code gives
     * null instead of throwing.
     */
    public static CbpsSdkClaimType byName(int code) {
        switch (code) {
            case Codec.TOKEN_KEYS: return TOKEN_KEYS;
            case Codec.CARD_DATA: return CARD_DATA;
            case Codec.WHITE_BOX: return WHITE_BOX;
            case Codec.DATA_KEYS: return DATA_KEYS;
            case Codec.CHECK_VERSION: return CHECK_VERSION;
            case Codec.TOKEN_STATUS: return TOKEN_STATUS;
            case Codec.PUSH_ID: return PUSH_ID;
            case Codec.TOKEN_LOGS: return TOKEN_LOGS;
            case Codec.ERROR_DUMP: return ERROR_DUMP;
            default: return null;
        }
    }

    /**
     * Hard-coded at 9, so a new constant also needs this value raised and new cases added to
     * byIndex and byName.
     */
    public static int count() {
        return 9;
    }

    /**
     * Calls exactly one Visitor method, chosen by code; the AssertionError branch is unreachable
     * for the constants built here.
     */
    public final void accept(Visitor visitor) {
        switch (code) {
            case Codec.TOKEN_KEYS:
                visitor.tokenKeys();
                break;
            case Codec.CARD_DATA:
                visitor.cardData();
                break;
            case Codec.WHITE_BOX:
                visitor.whiteBox();
                break;
            case Codec.DATA_KEYS:
                visitor.dataKeys();
                break;
            case Codec.CHECK_VERSION:
                visitor.checkVersion();
                break;
            case Codec.TOKEN_STATUS:
                visitor.tokenStatus();
                break;
            case Codec.PUSH_ID:
                visitor.pushId();
                break;
            case Codec.TOKEN_LOGS:
                visitor.tokenLogs();
                break;
            case Codec.ERROR_DUMP:
                visitor.errorDump();
                break;
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final int index() {
        return index;
    }

    /**
     * Returns the code, not a text label, because the NamedIndex contract treats this int as the
     * name.
     */
    @Override
    public final int name() {
        return code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CbpsSdkClaimType that = (CbpsSdkClaimType) other;
        // Only code is compared, which agrees with hashCode returning that same code.
        return code == that.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // String form comes from the shared resource table, keyed by the code
        return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
    }

    /**
     * Lets generic NamedIndex code resolve claim types through an instance instead of calling the
     * static methods directly.
     */
    public static final class Codec implements NamedIndex.Resolver {

        @Override
        public CbpsSdkClaimType byName(int name) {
            return CbpsSdkClaimType.byName(name);
        }

        @Override
        public CbpsSdkClaimType byIndex(int index) {
            return CbpsSdkClaimType.byIndex(index);
        }

        /**
         * These codes must stay distinct, because byName and accept switch on them and duplicate
         * case labels would not compile.
         */
        public static final int TOKEN_KEYS = 180436919;

        public static final int CARD_DATA = 1646015152;

        public static final int WHITE_BOX = 1691488127;

        public static final int DATA_KEYS = 1211037657;

        public static final int CHECK_VERSION = -574108763;

        public static final int TOKEN_STATUS = -2096993864;

        public static final int PUSH_ID = -1041148776;

        public static final int TOKEN_LOGS = 156467237;

        public static final int ERROR_DUMP = 99263613;
    }

    /**
     * A new claim kind needs a new method here, so every implementation must then handle it.
     */
    public interface Visitor {
        void tokenKeys();

        void cardData();

        void whiteBox();

        void dataKeys();

        void checkVersion();

        void tokenStatus();

        void pushId();

        void tokenLogs();

        void errorDump();
    }

}
