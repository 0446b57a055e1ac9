/*
 * Recognizes a mobile operator from the prefix of an 11-digit number. It returns the operator's
 * constant, name resource, logo drawable or a numeric index.
 */
package pec.core.model.old;

import ir.quavilin.cynevik.R;

public enum OperatorType {
    MCI(1, R.string.provider_name_hamrahaval, R.drawable.mci_logo),
    MTN(2, R.string.provider_name_irancell, R.drawable.mtn_logo),
    TALYA(3, R.string.provider_name_talia, R.drawable.talia_logo),
    RIGHTEL(4, R.string.provider_name_rightel, R.drawable.rightel_logo),
    /**
     * Unknown operator. Its name and drawable are 0, which Android never uses as a resource id, so
     * check isNumberInvalid or compare with NONE before using them.
     */
    NONE(0, 0, 0);

    public final int value;
    public final int name;
    public final int drawable;

    OperatorType(int value, int name, int drawable) {
        this.value = value;
        this.name = name;
        this.drawable = drawable;
    }

    public static int getOperatorLogo(String number) {
        return getType(number).drawable;
    }

    public static int getOperatorName(String number) {
        return getType(number).name;
    }


    public static boolean isNumberInvalid(String number) {
        // Checks for null before calling getType, which would throw on null. Any 11-character
        // number with an unknown prefix is also invalid.
        return (number == null || number.length() != 11 || getType(number) == NONE);
    }

    public static OperatorType getType(String phoneNumber) {
        if (phoneNumber.length() == 11) {
            // Order matters: 0932 is tested before the broader 093 prefix. So 09321234567 gives
            // TALYA while 09351234567 gives MTN.
            if (phoneNumber.substring(0, 3).equals("091") || phoneNumber.substring(0, 3).equals("099"))
                return MCI;
            else if (phoneNumber.startsWith("0932"))
                return TALYA;
            else if (phoneNumber.substring(0, 3).equals("090") || phoneNumber.substring(0, 3).equals("093"))
                return MTN;
            else if (phoneNumber.substring(0, 3).equals("092"))
                return RIGHTEL;
        }

        // Numbers that are not exactly 11 characters, or that have any other prefix, give NONE.
        return NONE;
    }



    public static int getOperatorIndex(String number) {
        // Only MCI and MTN get an index. TALYA, RIGHTEL and NONE all give 0.
        if (getType(number) == MCI)
            return 1;
        else if (getType(number) == MTN)
            return 2;
        return 0;
    }
}
