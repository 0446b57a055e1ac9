/*
 * Defines a fixed catalogue of TransactionFields constants, each built from an integer number, a
 * string key spelled exactly like the constant's own name, and a Persian label. Callers read the
 * public static fields directly. The numbers run from 1 to 26 with no repeats, skipping 16.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

/**
 * The class has no methods and no instance state, so creating an instance adds nothing; all use
 * goes through the static fields.
 */
public class TransactionFieldsFlightTicket {
    /**
     * The first block is numbered 1 to 7 in declaration order. Its keys carry neither the Raft nor
     * the Bargasht prefix.
     */
    public final static TransactionFields NoeBelit = new TransactionFields(1, "NoeBelit", "نوع بلیت");
    public final static TransactionFields raft = new TransactionFields(2, "raft", "بلیت رفت");
    public final static TransactionFields NameMosafer = new TransactionFields(3, "NameMosafer", "نام مسافر");
    public final static TransactionFields NameKhanevadegi = new TransactionFields(4, "NameKhanevadegi", "نام خانوادگی مسافر");
    public final static TransactionFields Gheymat = new TransactionFields(5, "Gheymat", "قیمت");
    public final static TransactionFields Takhfif = new TransactionFields(6, "Takhfif", "تخفیف");
    public final static TransactionFields GheymatNahaei = new TransactionFields(7, "GheymatNahaei", "قیمت نهایی");

    /**
     * Mabda and MaghsadeNahaei take 8 and 9. The Raft-prefixed fields follow as 10 to 15, beside
     * the lowercase raft at 2.
     */
    public final static TransactionFields Mabda = new TransactionFields(8, "Mabda", "مبدا");
    public final static TransactionFields MaghsadeNahaei = new TransactionFields(9, "MaghsadeNahaei", "مقصد نهایی");
    public final static TransactionFields RaftTedadBelit = new TransactionFields(10, "RaftTedadBelit", "تعداد بلیت رفت");
    public final static TransactionFields RaftShomareParvaz = new TransactionFields(11, "RaftShomareParvaz", "شماره پرواز رفت");
    public final static TransactionFields RaftShomareMarja = new TransactionFields(12, "RaftShomareMarja", "شماره مرجع رفت");
    public final static TransactionFields RaftNameSherkateHavapeymaei = new TransactionFields(13, "RaftNameSherkateHavapeymaei", "نام شرکت هواپیمایی رفت");
    public final static TransactionFields RaftTarikheHarkat = new TransactionFields(14, "RaftTarikheHarkat", "تاریخ حرکت رفت");
    public final static TransactionFields RaftSaateHarkat = new TransactionFields(15, "RaftSaateHarkat", "ساعت حرکت رفت");
    /**
     * Numbering resumes at 17, so no constant uses 16. Each Bargasht detail number is its Raft
     * counterpart plus 8: for example, RaftTedadBelit 10 maps to BargashtTedadBelit 18, and
     * RaftSaateHarkat 15 maps to BargashtSaateHarkat 23.
     */
    public final static TransactionFields bargasht = new TransactionFields(17, "bargasht", "بلیت برگشت");
    public final static TransactionFields BargashtTedadBelit = new TransactionFields(18, "BargashtTedadBelit", "تعداد بلیت برگشت");
    public final static TransactionFields BargashtShomareParvaz = new TransactionFields(19, "BargashtShomareParvaz", "شماره پرواز  برگشت");
    public final static TransactionFields BargashtShomareMarja = new TransactionFields(20, "BargashtShomareMarja", "شماره مرجع برگشت");
    public final static TransactionFields BargashtNameSherkateHavapeymaei = new TransactionFields(21, "BargashtNameSherkateHavapeymaei", "نام شرکت هواپیمایی برگشت");
    public final static TransactionFields BargashtTarikheHarkat = new TransactionFields(22, "BargashtTarikheHarkat", "تاریخ حرکت برگشت");
    public final static TransactionFields BargashtSaateHarkat = new TransactionFields(23, "BargashtSaateHarkat", "ساعت حرکت برگشت");
    /**
     * Numbers 24 to 26 close the list and take no Raft or Bargasht prefix. Their keys keep the
     * field names' mixed casing, such as lowercase message.
     */
    public final static TransactionFields ShomareResid = new TransactionFields(24, "ShomareResid", "شماره رسید");
    public final static TransactionFields message = new TransactionFields(25, "message", "پیام");
    public final static TransactionFields ReturnStatus = new TransactionFields(26, "ReturnStatus", "وضعیت خطا");

}
