/*
 * Identifies a mobile operator from an 11-character phone number prefix or from a numeric value.
 * It exposes the operator's label, logo, selected-box background and colour resources. Every
 * getter delegates to fromPhoneNumber or fromValue, and both fall back to NONE.
 */
package com.telnono.lib.mpl.co.model.old;

import com.telnono.lib.binding.R;

public enum OperatorType
{
    MCI(1, R.string.provider_name_hamrahaval, R.drawable.mci_logo, R.drawable.sim_type_box_sel_mci, R.color.hamrah_aval),
    MTN(2, R.string.provider_name_irancell, R.drawable.mtn_logo, R.drawable.sim_type_box_sel_irancell, R.color.irancell),
    RIGHTEL(3, R.string.provider_name_rightel, R.drawable.rightel_logo, R.drawable.sim_type_box_sel_rightel, R.color.rightel),
    SHATEL(4, R.string.provider_name_shatel, R.drawable.shatel_logo, R.drawable.sim_type_box_sel_shatel, R.color.shatel),
    /**
     * NONE has drawable 0, which Android treats as no resource, so its logo getter yields nothing;
     * it uses the plain sim box and orange.
     */
    NONE(0, R.string.empty, 0, R.drawable.sim_type_box, R.color.orange);

    public final int iconColor;
    public final int value;
    public final int name;
    public final int drawable;
    public final int drawableBg;

    OperatorType(int value, int name, int drawable, int drawableBg, int iconColor)
    {
        this.value = value;
        this.name = name;
        this.drawable = drawable;
        this.drawableBg = drawableBg;
        this.iconColor = iconColor;
    }

    public static int getBackgroundResource(String phoneNumber)
    {
        return fromPhoneNumber(phoneNumber).drawableBg;
    }

    public static int getIconColor(String phoneNumber)
    {
        return fromPhoneNumber(phoneNumber).iconColor;
    }

    public static int getIconColorByValue(int value)
    {
        return fromValue(value).iconColor;
    }

    public static int getDrawable(String phoneNumber)
    {
        return fromPhoneNumber(phoneNumber).drawable;
    }

    public static int getNameResource(String phoneNumber)
    {
        return fromPhoneNumber(phoneNumber).name;
    }

    public static OperatorType fromPhoneNumber(String phoneNumber)
    {
        // Only the prefix is checked: the digits after it are not validated, and a null number
        // throws.
        if (phoneNumber.length() == 11)
        {
            String prefix = phoneNumber.substring(0, 3);

            // "0998" is tested before the three-character prefixes because it also begins with
            // "099", which would otherwise map it to MCI. "09981234567" gives SHATEL, and
            // "09121234567" gives MCI.
            if (phoneNumber.startsWith("0998"))
                return SHATEL;
            else if (prefix.equals("091") || prefix.equals("099"))
                return MCI;
            else if (prefix.equals("090") || prefix.equals("093"))
                return MTN;
            else if (prefix.equals("092"))
                return RIGHTEL;
            else
                return NONE;
        }
        return NONE;
    }

    public static OperatorType fromValue(int value)
    {
        if (value == 1)
            return MCI;
        else if (value == 2)
            return MTN;
        else if (value == 3)
            return RIGHTEL;
        else if (value == 4)
            return SHATEL;
        else
            return NONE;
    }

    public static boolean isInvalidPhoneNumber(String number)
    {
        // Checks null and length before calling fromPhoneNumber, so null is reported as invalid
        // rather than throwing.
        return number == null || number.length() != 11 || OperatorType.fromPhoneNumber(number) == NONE;
    }
}
