/*
 * Sorts a bill barcode into a bill type by looking at its trailing digits. Each type carries a
 * type code, a string resource id and a drawable id. The logo and name lookups both classify the
 * barcode first and then return that entry's field.
 */
package model.bill;

public enum BillType {
    /**
     * Type codes are not unique: all EXTRA_ entries use 8, while MULCT and SERVICE both use 9.
     * getType matches on barcode digits and never reads this field.
     */
    WATER(1, 2131165399, 2130837684),
    ELECTRIC(2, 2131165386, 2130837665),
    GAS(3, 2131165387, 2130837666),
    PHONE(4, 2131165395, 2130837682),
    MOBILE(5, 2131165389, 2130837671),
    MUNICIPAL(6, 2131165392, 2130837679),
    EXTRA_ZAMYAD(8, 2131165400, 2130837933),
    EXTRA_SAIPA_SALE(8, 2131165397, 2130837907),
    EXTRA_PARS(8, 2131165393, 2130837880),
    EXTRA_KASHAN_SAIPA(8, 2131165388, 2130837907),
    EXTRA_RAYAN_SAIPA(8, 2131165396, 2130837902),
    EXTRA_PECCO(8, 2131165394, 2130837887),
    MULCT(9, 2131165390, 2130837669),
    SERVICE(9, 2131165398, 2130837679),
    NONE( 0 , 2131165398, 2130837679);


    public final int type;
    public final int name;
    public final int drawable;

    private BillType(int type, int name, int drawable) {
        this.type = type;
        this.name = name;
        this.drawable = drawable;
    }

    /**
     * The barcode's second-to-last character picks the case, and any character without a case
     * gives NONE. A barcode shorter than two characters makes charAt throw.
     */
    public static BillType getType(String barcode) {
        switch (barcode.charAt(barcode.length() - 2)) {
            case '1':
                return WATER;

            case '2':
                return ELECTRIC;

            case '3':
                return GAS;

            case '4':
                return PHONE;

            case '5':
                return MOBILE;

            case '6':
                return MUNICIPAL;

            case '8':
                // Reads the first three of the last five characters as the company code; a barcode
                // ending "82184" gives 821 and then EXTRA_KASHAN_SAIPA. Non-digit characters here
                // make valueOf throw.
                switch (Integer.valueOf(barcode.substring(barcode.length() - 5, barcode.length() - 5 + 3).toString())) {
                    case 821:
                        return EXTRA_KASHAN_SAIPA;
                    case 828:
                        return EXTRA_ZAMYAD;
                    case 823:
                        return EXTRA_SAIPA_SALE;
                    case 824:
                        return EXTRA_SAIPA_SALE;
                    case 822:
                        return EXTRA_PARS;
                    case 803:
                        return EXTRA_PECCO;
                    case 819:
                        return EXTRA_RAYAN_SAIPA;

                }
                // unknown extra codes fall through to the mulct/service check
            case '9':
                // The first two of the last five characters decide: 1 or 2 gives MULCT, so "01091"
                // gives MULCT, and anything else gives SERVICE.
                if (Integer.valueOf(barcode.substring(barcode.length() - 5, barcode.length() - 5 + 2).toString()) == 1 ||
                        Integer.valueOf(barcode.substring(barcode.length() - 5, barcode.length() - 5 + 2).toString()) == 2)
                    return MULCT;
                else
                    return SERVICE;
            default:
                return NONE;
        }


    }

    /**
     * Each call here classifies the barcode again, so the same input always gives the same
     * drawable.
     */
    public static int getBillLogo(String barcode) {
        BillType billType = BillType.getType(barcode);
        return billType.drawable;

    }

    public static int getBillTypeName(String barcode) {
        BillType billType = BillType.getType(barcode);
        return billType.name;
    }

}
