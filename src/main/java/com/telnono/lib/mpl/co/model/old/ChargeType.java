/*
 * Maps numeric charge values 2, 3 and 4 to labelled constants. Any other value resolves to NONE,
 * which reuses the normal-charge label, so unknown values display the same as COMMON.
 */
package com.telnono.lib.mpl.co.model.old;

import com.telnono.lib.binding.R;

public enum ChargeType
{
    AMAZING(3, R.string.charge_type_super),
    COMMON(2, R.string.charge_type_normal),
    WIMAX(4, R.string.charge_type_wimax),
    NONE(0, R.string.charge_type_normal);

    public final int value;
    public final int name;

    ChargeType(int value, int name)
    {
        this.value = value;
        this.name = name;
    }

    public static int getNameResource(int value)
    {
        return fromValue(value).name;
    }

    /**
     * The switch mirrors the value fields, so a new constant needs a case here as well.
     */
    public static ChargeType fromValue(int value)
    {
        switch (value)
        {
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
}
