/*
 * Maps a bill barcode to a bill category, and each category carries a string resource for its name
 * and a drawable resource for its logo. getType picks the category from the second-to-last
 * character. For codes '8' and '9' it also reads digits counted five places from the end.
 * getBillLogo and getBillTypeName only read the matching field of that result.
 */
package model.bill;

import ir.quavilin.cynevik.R;

public enum BillType {
    WATER(1, R.string.bill_type_water, R.drawable.bill_water),
    ELECTRIC(2, R.string.bill_type_electric, R.drawable.bill_elc),
    GAS(3, R.string.bill_type_gas, R.drawable.bill_gaz),
    PHONE(4, R.string.bill_type_phone, R.drawable.bill_telecom),
    MOBILE(5, R.string.bill_type_mobile, R.drawable.bill_mci),
    MUNICIPAL(6, R.string.bill_type_municipal, R.drawable.bill_shahrdari),
    EXTRA_ZAMYAD(8, R.string.bill_type_zamyad, R.drawable.zamyad),
    EXTRA_SAIPA_SALE(8, R.string.bill_type_saipa_sale, R.drawable.saipa),
    EXTRA_PARS(8, R.string.bill_type_pars, R.drawable.parskhodro),
    EXTRA_KASHAN_SAIPA(8, R.string.bill_type_kashan_saipa, R.drawable.saipa),
    EXTRA_RAYAN_SAIPA(8, R.string.bill_type_rayan_saipa, R.drawable.rayansaipa),
    EXTRA_PECCO(8, R.string.bill_type_pecco, R.drawable.pecco),
    MULCT(9, R.string.bill_type_mulct, R.drawable.bill_jarime),
    SERVICE(9, R.string.bill_type_service, R.drawable.bill_shahrdari),
    /**
     * Returned for any second-to-last character without a case, such as '0' or '7'; it reuses the
     * name and logo of SERVICE.
     */
    NONE( 0 , R.string.bill_type_service, R.drawable.bill_shahrdari);


    /**
     * Category code. Several constants share 8 or 9, so it does not identify a constant, and
     * getType never reads it.
     */
    public final int type;
    public final int name;
    public final int drawable;

    private BillType(int type, int name, int drawable) {
        this.type = type;
        this.name = name;
        this.drawable = drawable;
    }

    public static BillType getType(String barcode) {
        // A barcode shorter than two characters throws StringIndexOutOfBoundsException here.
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
                // Reads three digits starting five from the end. For example, a barcode ending in
                // 82184 has '8' second to last and 821, which gives EXTRA_KASHAN_SAIPA; 823 and
                // 824 both give EXTRA_SAIPA_SALE. Non-digits there throw NumberFormatException.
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
                // Uses the first two of the last five digits: 1 or 2 give MULCT, anything else
                // gives SERVICE. For example, 03 gives SERVICE, while an unknown code '8' barcode
                // ending in 01584 gives MULCT. Barcodes shorter than five characters throw here.
                if (Integer.valueOf(barcode.substring(barcode.length() - 5, barcode.length() - 5 + 2).toString()) == 1 ||
                        Integer.valueOf(barcode.substring(barcode.length() - 5, barcode.length() - 5 + 2).toString()) == 2)
                    return MULCT;
                else
                    return SERVICE;
            default:
                return NONE;
        }


    }

    public static int getBillLogo(String barcode) {
        BillType billType = BillType.getType(barcode);
        return billType.drawable;

    }

    public static int getBillTypeName(String barcode) {
        BillType billType = BillType.getType(barcode);
        return billType.name;
    }

}
