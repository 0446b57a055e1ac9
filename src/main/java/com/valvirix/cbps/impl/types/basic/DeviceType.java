/*
 * Six fixed device-kind constants, each pairing an int code with an ordinal from 0 to 5. Lookups
 * by code or by ordinal return the shared instance, or null for any other value. Codec offers the
 * same lookups through NamedIndex.Resolver and exposes the codes as int constants. Equality and
 * hashing depend only on the code, and accept calls one Visitor method chosen by the code.
 */
package com.valvirix.cbps.impl.types.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class DeviceType implements NamedIndex {

    //region Singles

    public static final DeviceType PHONE  = new DeviceType(-1147502842, 0);
    public static final DeviceType TABLET = new DeviceType(1206948873, 1);
    public static final DeviceType PHABLET = new DeviceType(-254589143, 2);
    public static final DeviceType PC = new DeviceType(-615517421, 3);
    public static final DeviceType TV = new DeviceType(857194471, 4);
    public static final DeviceType WATCH = new DeviceType(-379892667, 5);

    //endregion

    //region Factories

    public static DeviceType byName(int name) {
        // Any code outside the six cases gives null, so callers must check the result; byName(0)
        // returns null.
        switch (name) {
            case -1147502842 : return PHONE;
            case 1206948873  : return TABLET;
            case -254589143 : return PHABLET;
            case -615517421 : return PC;
            case 857194471 : return TV;
            case -379892667 : return WATCH;
            default          : return null;
        }
    }

    /**
     * Valid ordinals are 0 to 5, matching count(); byIndex(-1) or byIndex(6) returns null.
     */
    public static DeviceType byIndex(int index) {
        switch (index) {
            case 0 : return PHONE;
            case 1  : return TABLET;
            case 2 : return PHABLET;
            case 3 : return PC;
            case 4 : return TV;
            case 5 : return WATCH;
            default: return null;
        }
    }

    /**
     * Must stay equal to the number of constants and to the byIndex cases.
     */
    public static int count() {
        return 6;
    }

    //endregion

    //region Private api

    private final int code;
    private final int ordinal;

    /**
     * Being private means the six constants are the only instances; each code passed here must
     * match the cases in byName, accept and Codec.
     */
    private DeviceType(int code, int ordinal) {
        this.code  = code;
        this.ordinal = ordinal;
    }

    //endregion

    //region NamedIndex

    @Override
    public final int name()  {
        return code;
    }

    @Override
    public final int index() {
        return ordinal;
    }

    //endregion

    //region Visitor

    public interface Visitor {
        void PHONE();
        void TABLET();
        void PHABLET();
        void PC();
        void TV();
        void WATCH();
    }

    /**
     * The default branch is unreachable for the six constants, since the private constructor only
     * ever receives codes that have a case here.
     */
    public final void accept(DeviceType.Visitor visitor) {
        switch (code) {
            case -1147502842 : visitor.PHONE();  break;
            case 1206948873 : visitor.TABLET();  break;
            case -254589143 : visitor.PHABLET();  break;
            case -615517421 : visitor.PC();  break;
            case 857194471 : visitor.TV();  break;
            case -379892667 : visitor.WATCH();  break;
            default: throw new AssertionError();
        }
    }

    //endregion

    //region Codec

    public static final class Codec implements NamedIndex.Resolver {

        //region Factory

        @Override
        public final DeviceType byIndex(int index) {
            // Both Codec lookups delegate to the static factories, so the resolver and the static
            // methods always give the same answer.
            return DeviceType.byIndex(index);
        }

        @Override
        public final DeviceType byName(int name) {
            return DeviceType.byName(name);
        }

        //endregion

        //region Serial forms

        public static final int PHONE = -1147502842;
        public static final int TABLET  = 1206948873;
        public static final int PHABLET = -254589143;
        public static final int PC = -615517421;
        public static final int TV = 857194471;
        public static final int WATCH = -379892667;

        //endregion
    }

    //endregion

    //region Object

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj.getClass() == DeviceType.class) {
            // Compares codes only; the exact class check rejects null and any other type,
            // including subclasses.
            return this.code == ((DeviceType) obj).code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the code itself, which keeps hashing consistent with equals.
        return this.code;
    }

    @Override
    public final String toString() {
        // The text comes from ResourceTable.dispatch, which gets the code in an argument array;
        // the result is cast to String, so a non-String return throws ClassCastException.
        return (String) ResourceTable.dispatch(new Object[]{this.code}, 4186275, -4186272, this.code);
    }

    //endregion
}
