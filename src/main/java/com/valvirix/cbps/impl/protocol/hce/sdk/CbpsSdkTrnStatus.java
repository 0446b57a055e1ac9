/*
 * Defines a closed set of four status values, each an instance carrying an int code and an ordinal
 * from 0 to 3. byIndex and byName map an ordinal or a code back to the shared instance, or to
 * null. accept routes each value to the matching Visitor method by its code. Codec offers the same
 * lookups through NamedIndex.Resolver.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class CbpsSdkTrnStatus implements NamedIndex {

    /**
     * Each code must also appear in byName, accept and Codec, and each ordinal must match its case
     * in byIndex, so a new constant needs all of them updated together.
     */
    public final static CbpsSdkTrnStatus SUCCESS = new CbpsSdkTrnStatus(862217935, 0);
    public final static CbpsSdkTrnStatus TIMEOUT = new CbpsSdkTrnStatus(300132527, 1);
    public final static CbpsSdkTrnStatus ERROR = new CbpsSdkTrnStatus(-1449824703, 2);
    public final static CbpsSdkTrnStatus DECLINE = new CbpsSdkTrnStatus(979230259, 3);

    /**
     * Fixed at 4 to match the ordinals 0 to 3 handled by byIndex.
     */
    public static int count() {
        return 4;
    }

    public static CbpsSdkTrnStatus byIndex(int idx) {
        switch (idx) {
            case 0:
                return SUCCESS;
            case 1:
                return TIMEOUT;
            case 2:
                return ERROR;
            case 3:
                return DECLINE;
            default:
                // An out-of-range index such as 4 or -1 gives null instead of throwing, so callers
                // must check the result.
                return null;
        }
    }

    public static CbpsSdkTrnStatus byName(int name) {
        switch (name) {
            case 862217935:
                return SUCCESS;
            case 300132527:
                return TIMEOUT;
            case -1449824703:
                return ERROR;
            case 979230259:
                return DECLINE;
            default:
                return null;
        }
    }

    private final int code;

    /**
     * With a private constructor only the four constants exist, so equals by code agrees with
     * identity.
     */
    private CbpsSdkTrnStatus(int code, int ordinal) {
        this.code = code;
        this.ordinal = ordinal;
    }

    public final void accept(Visitor visitor) {
        switch (code) {
            case 862217935:
                visitor.Success();
                break;
            case 300132527:
                visitor.Timeout();
                break;
            case -1449824703:
                visitor.Error();
                break;
            case 979230259:
                visitor.Decline();
                break;
            default:
                // Not reached by the four constants, since each code has its own case above.
                throw new AssertionError();
        }
    }

    @Override
    public final int index() {
        return ordinal;
    }

    @Override
    public final int name() {
        return code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (CbpsSdkTrnStatus.class != obj.getClass()) return false;
        return code == ((CbpsSdkTrnStatus) obj).code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // The text comes from ResourceTable.dispatch keyed by the code, not from a stored field.
        return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
    }

    private final int ordinal;

    public interface Visitor {
        void Success();

        void Timeout();

        void Error();

        void Decline();
    }

    public final static class Codec implements NamedIndex.Resolver {

        /**
         * Plain int copies of the codes, usable as switch case labels.
         */
        public final static int SUCCESS = 862217935;
        public final static int TIMEOUT = 300132527;
        public final static int ERROR = -1449824703;
        public final static int DECLINE = 979230259;

        @Override
        public final NamedIndex byIndex(int idx) {
            // Widens the typed result of byIndex_2 to NamedIndex to fit the Resolver contract.
            return byIndex_2(idx);
        }

        @Override
        public final NamedIndex byName(int name) {
            return byName_2(name);
        }

        public final CbpsSdkTrnStatus byIndex_2(int idx) {
            return CbpsSdkTrnStatus.byIndex(idx);
        }

        public final CbpsSdkTrnStatus byName_2(int name) {
            return CbpsSdkTrnStatus.byName(name);
        }
    }
}
