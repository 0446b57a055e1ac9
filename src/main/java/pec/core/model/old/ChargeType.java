/*
 * Maps a numeric charge type to a constant with a display name resource. The values 2, 3 and 4
 * pick COMMON, AMAZING and WIMAX, and any other number gives NONE.
 */
package pec.core.model.old;

import ir.quavilin.cynevik.R;

public enum ChargeType {
    AMAZING(3, R.string.charge_type_super),
    COMMON(2, R.string.charge_type_normal),
    WIMAX(4, R.string.charge_type_wimax),
    /**
     * Fallback that shares COMMON's name, so unknown types display as a normal charge.
     */
    NONE(0, R.string.charge_type_normal);

    public final int value;
    public final int name;

    ChargeType(int value, int name) {
        this.value = value;
        this.name = name;
    }

    public static ChargeType getType(int chargeType) {
        switch (chargeType) {
            case 2:
                return COMMON;
            case 3:
                return AMAZING;
            case 4:
                return WIMAX;
            default:
                return NONE;
        }
    }

    public static int getChargeTypeName(int type) {
        return getType(type).name;
    }
}
