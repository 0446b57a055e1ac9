/*
 * Defines a closed set of two push id types, FCM and HMS, as shared singletons that each pair an
 * int code with a zero-based index. Lookups by code or by index return those singletons or null.
 * The nested Codec offers the same lookups through the resolver interface. Callers branch on a
 * type through the Visitor, which dispatches on the code.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class CbpsSdkPushIdType implements NamedIndex {
    public static final CbpsSdkPushIdType FCM = new CbpsSdkPushIdType(Codec.FCM, 0);
    private final int code;

    public static final CbpsSdkPushIdType HMS = new CbpsSdkPushIdType(Codec.HMS, 1);
    private final int indexValue;

    /**
     * Private, so only the two constants ever exist, and equality can rest on the code alone.
     */
    private CbpsSdkPushIdType(int code, int index) {
        this.code = code;
        this.indexValue = index;
    }

    // Number of push id types.
    public static int count() {
        return 2;
    }

    public final void accept(Visitor visitor) {
        // Dispatches on the code, not the index. The AssertionError is unreachable, because the
        // private constructor is only called with the two codes.
        switch (code) {
            case Codec.FCM:
                visitor.FCM();
                break;
            case Codec.HMS:
                visitor.HMS();
                break;
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) {return false;}
        return code == ((CbpsSdkPushIdType) other).code;
    }

    @Override
    public final int hashCode() {
        // The code doubles as the hash, which keeps it consistent with equals comparing codes
        // only.
        return code;
    }

    @Override
    public final int index() {
        return indexValue;
    }

    @Override
    public final int name() {
        return code;
    }

    @Override
    public final String toString() {
        // The text is not stored in a field; it is produced by ResourceTable.dispatch, with the
        // code passed in as the argument.
        return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
    }

    public static CbpsSdkPushIdType byName(int code) {
        switch (code) {
            case Codec.FCM:
                return FCM;
            case Codec.HMS:
                return HMS;
        }
        // Unknown codes yield null, so callers must check the result. For example, byName(0)
        // returns null because neither constant has code 0.
        return null;
    }

    public static CbpsSdkPushIdType byIndex(int index) {
        switch (index) {
            case 0:
                return FCM;
            case 1:
                return HMS;
        }
        // Only 0 and 1 are valid indices, matching count() of 2; any other index returns null.
        return null;
    }

    public interface Visitor {
        void FCM();

        void HMS();
    }

    public static final class Codec implements NamedIndex.Resolver {
        public static final int FCM = 67370663;

        public static final int HMS = 605771508;

        @Override
        public final NamedIndex byIndex(int index) {
            return typeByIndex(index);
        }

        @Override
        public final NamedIndex byName(int code) {
            return typeByName(code);
        }

        /**
         * Typed variants; the resolver methods above delegate here and widen the result to
         * NamedIndex.
         */
        public final CbpsSdkPushIdType typeByIndex(int index) {
            return CbpsSdkPushIdType.byIndex(index);
        }

        public final CbpsSdkPushIdType typeByName(int code) {
            return CbpsSdkPushIdType.byName(code);
        }
    }
}
