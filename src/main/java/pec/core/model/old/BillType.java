/*
 * Classifies a bill id into a provider type that carries a group code, a name string resource and
 * a logo drawable. getType reads the id's second-to-last character and, for groups 8 and 9, a code
 * in the digits before it. getBillLogo and getBillTypeName only read fields of that result.
 */
package pec.core.model.old;

import ir.quavilin.cynevik.R;

public enum  BillType {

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
    EXTRA_INSURANCE_PARSIAN_(9, R.string.bill_type_insurnace_parsian, R.drawable.parsian_insurance),
    EXTRA_LISING(9, R.string.bill_type_lising, R.drawable.lising),
    MULCT(9, R.string.bill_type_mulct, R.drawable.bill_jarime),
    SERVICE(9, R.string.bill_type_service, R.drawable.bill_jarime),
    /**
     * Fallback for unknown group digits. It reuses the service name with a generic logo.
     */
    NONE(0, R.string.bill_type_service, R.drawable.others_bill);

    /**
     * Group digit from the id. Several constants share 8 or 9, so this value does not identify a
     * single constant.
     */
    public final int type;
    public final int name;
    public final int drawable;

    BillType(int type, int name, int drawable) {

        this.type = type;
        this.name = name;
        this.drawable = drawable;
    }

    public static BillType getType(String billId) {
        // Null, empty or one-character ids throw here. In groups 8 and 9, ids shorter than five
        // characters make substring throw, and non-digits in the code positions make
        // Integer.valueOf throw.
        switch (billId.charAt(billId.length() - 2)) {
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
                // Takes the three digits that end two before the last character. An id ending in
                // 80381 gives 803 and so EXTRA_PECCO. Codes 823 and 824 both map to
                // EXTRA_SAIPA_SALE.
                switch (Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 5 + 3).toString())) {
                    case 803:
                        return EXTRA_PECCO;
                    case 819:
                        return EXTRA_RAYAN_SAIPA;
                    case 821:
                        return EXTRA_KASHAN_SAIPA;
                    case 822:
                        return EXTRA_PARS;
                    case 823:
                        return EXTRA_SAIPA_SALE;
                    case 824:
                        return EXTRA_SAIPA_SALE;
                    case 828:
                        return EXTRA_ZAMYAD;
                }
                // unknown company codes fall through to the '9' handling
            case '9':
                // Tests the two digits at the same start first, so 01 or 02 means MULCT before any
                // company code is checked. For example, an id ending in 01290 is MULCT. Group 8
                // ids that reach this case go through the same test.
                if (Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 5 + 2).toString()) == 1 ||
                        Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 5 + 2).toString()) == 2)
                    return MULCT;
                // Otherwise 871 and 872 both give EXTRA_INSURANCE_PARSIAN_, 930 gives
                // EXTRA_LISING, and any other code gives SERVICE. As a result, groups 8 and 9
                // never return NONE.
                switch (Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 5 + 3).toString())) {
                    case 871:
                        return EXTRA_INSURANCE_PARSIAN_;
                    case 930:
                        return EXTRA_LISING;
                    case 872:
                        return EXTRA_INSURANCE_PARSIAN_;
                    default:
                        return SERVICE;
                }
            // The digits 0 and 7 and any non-digit character land here.
            default:
                return NONE;
        }
    }


    public static int getBillLogo(String billId) {

        return getType(billId).drawable;
    }

    public static int getBillTypeName(String billId) {

        return getType(billId).name;

    }


}
