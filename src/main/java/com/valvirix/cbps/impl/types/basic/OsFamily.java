/*
 * Models a closed set of four operating-system families as singleton instances, each holding an
 * integer code and a zero-based position. byIndex maps positions 0 to 3, and byName maps the Codec
 * codes, back to the same instances; both return null for anything else. Codec offers those
 * lookups through the NamedIndex.Resolver interface. accept sends each family to its own Visitor
 * method, and equality and hashing depend only on the code.
 */
package com.valvirix.cbps.impl.types.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class OsFamily implements NamedIndex {

    /**
     * Positions run from 0 to 3 in declaration order and must match byIndex and count.
     */
    public static final OsFamily UNKNOWN = new OsFamily(Codec.UNKNOWN, 0);
    public static final OsFamily LINUX = new OsFamily(Codec.LINUX, 1);
    public static final OsFamily WINDOWS = new OsFamily(Codec.WINDOWS, 2);
    public static final OsFamily DARWIN = new OsFamily(Codec.DARWIN, 3);

    private final int code;
    private final int position;

    public interface Visitor {
        void UNKNOWN();

        void LINUX();

        void WINDOWS();

        void DARWIN();
    }

    private OsFamily(int code, int position) {
        this.code = code;
        this.position = position;
    }

    /**
     * Out-of-range input returns null rather than throwing; for example, byIndex(2) yields WINDOWS
     * and byIndex(4) yields null.
     */
    public static OsFamily byIndex(int index) {
        switch (index) {
            case 0:
                return UNKNOWN;
            case 1:
                return LINUX;
            case 2:
                return WINDOWS;
            case 3:
                return DARWIN;
            default:
                return null;
        }
    }

    public static OsFamily byName(int code) {
        switch (code) {
            case Codec.LINUX:
                return LINUX;
            case Codec.WINDOWS:
                return WINDOWS;
            case Codec.UNKNOWN:
                return UNKNOWN;
            case Codec.DARWIN:
                return DARWIN;
            default:
                return null;
        }
    }

    /**
     * The count is hard-coded, so adding a family means updating this, byIndex, byName and accept
     * together.
     */
    public static int count() {
        return 4;
    }

    @Override
    public final int name() {
        return code;
    }

    @Override
    public final int index() {
        return position;
    }

    @Override
    public final String toString() {
        // The display name is resolved through the shared resource table.
        return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
    }

    public final void accept(Visitor visitor) {
        switch (code) {
            case Codec.UNKNOWN:
                visitor.UNKNOWN();
                break;
            case Codec.LINUX:
                visitor.LINUX();
                break;
            case Codec.WINDOWS:
                visitor.WINDOWS();
                break;
            case Codec.DARWIN:
                visitor.DARWIN();
                break;
            default:
                // The constructor is private and only four instances exist, so no instance can
                // reach this branch.
                throw new AssertionError();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class is final, so this exact-class check behaves like instanceof.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (code != ((OsFamily) obj).code) {
            return false;
        }
        return true;
    }

    /**
     * This agrees with equals, which compares only the code.
     */
    @Override
    public final int hashCode() {
        return code;
    }

    /**
     * Both methods delegate to the static lookups and so return null for the same inputs.
     */
    public static final class Codec implements NamedIndex.Resolver {

        public static final int LINUX = -300897448;
        public static final int UNKNOWN = 1671444968;
        public static final int DARWIN = 1672601094;
        public static final int WINDOWS = 545502758;

        @Override
        public final OsFamily byName(int code) {
            return OsFamily.byName(code);
        }

        @Override
        public final OsFamily byIndex(int index) {
            return OsFamily.byIndex(index);
        }
    }

}
