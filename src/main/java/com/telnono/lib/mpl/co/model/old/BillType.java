/*
 * Classifies a bill id by its trailing digits and maps each class to a label string resource and a
 * drawable resource. fromBillId reads the second-to-last character. For '8' and '9' it also reads
 * the three characters before that one as a number, to pick a company or a fine kind. getDrawable
 * and getNameResource only project fields from that result.
 */
package com.telnono.lib.mpl.co.model.old;

import com.telnono.lib.binding.R;

public enum BillType
{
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
    MAHA(9, R.string.bill_type_maha, R.drawable.ic_maha),
    MULCT(9, R.string.bill_type_mulct, R.drawable.bill_jarime),
    SERVICE(9, R.string.bill_type_service, R.drawable.bill_jarime),
    NONE(0, R.string.bill_type_service, R.drawable.others_bill);

    /**
     * name and drawable are resource ids. type is the numeric class code, which fromBillId never
     * consults, so several constants share 8 or 9.
     */
    public final int name;
    public final int type;
    public final int drawable;

    /**
     * Arguments arrive in the order type, name, drawable, unlike the field declarations.
     */
    BillType(int type, int name, int drawable)
    {
        this.type = type;
        this.name = name;
        this.drawable = drawable;
    }


    public static int getDrawable(String billId)
    {
        return fromBillId(billId).drawable;
    }

    public static int getNameResource(String billId)
    {
        return fromBillId(billId).name;
    }

    public static BillType fromBillId(String billId)
    {
        int extraBill;
        // Ids shorter than two characters throw here. '8' and '9' ids need at least five
        // characters, and non-digits in the three-character window make Integer.valueOf throw
        // NumberFormatException.
        switch (billId.charAt(billId.length() - 2))
        {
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
                // The window is the three characters ending just before the second-to-last one:
                // for "12382381" it is "823", giving EXTRA_SAIPA_SALE.
                extraBill = Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 2).toString());
                switch (extraBill)
                {
                    case 823:
                        return EXTRA_SAIPA_SALE;
                    case 824:
                        return EXTRA_SAIPA_SALE;
                    case 821:
                        return EXTRA_KASHAN_SAIPA;
                    case 822:
                        return EXTRA_PARS;
                    case 828:
                        return EXTRA_ZAMYAD;
                    case 819:
                        return EXTRA_RAYAN_SAIPA;
                    case 803:
                        return EXTRA_PECCO;
                }
                // unknown '8' codes fall through to the '9' handling
            case '9':
                // "001" and "002" are matched as text before the numeric switch, so both map to
                // MULCT. Any other unlisted number, including '8' codes that fell through, ends in
                // SERVICE.
                if (billId.substring(billId.length() - 5, billId.length() - 2).toString().equals("001") ||
                        billId.substring(billId.length() - 5, billId.length() - 2).toString().equals("002"))
                    return MULCT;
                extraBill = Integer.valueOf(billId.substring(billId.length() - 5, billId.length() - 2).toString());
                switch (extraBill)
                {
                    case 731:
                        return MAHA;
                    case 871:
                        return EXTRA_INSURANCE_PARSIAN_;
                    case 872:
                        return EXTRA_INSURANCE_PARSIAN_;
                    case 930:
                        return EXTRA_LISING;
                    default:
                        return SERVICE;
                }
            default:
                return NONE;
        }
    }
}
