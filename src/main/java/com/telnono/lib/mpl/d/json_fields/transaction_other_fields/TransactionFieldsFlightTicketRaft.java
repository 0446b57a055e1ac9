/*
 * A reduced copy of the flight ticket entries: the same keys and orders for entries 1 to 15, no
 * Bargasht entries, no message or ReturnStatus entries, and ShomareResid moved from order 24 to
 * 16.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsFlightTicketRaft {
    public final static TransactionFields NoeBelit = new TransactionFields(1, "NoeBelit", "نوع بلیت");
    public final static TransactionFields raft = new TransactionFields(2, "raft", "بلیت رفت");
    public final static TransactionFields NameMosafer = new TransactionFields(3, "NameMosafer", "نام مسافر");
    public final static TransactionFields NameKhanevadegi = new TransactionFields(4, "NameKhanevadegi", "نام خانوادگی مسافر");
    public final static TransactionFields Gheymat = new TransactionFields(5, "Gheymat", "قیمت");
    public final static TransactionFields Takhfif = new TransactionFields(6, "Takhfif", "تخفیف");
    public final static TransactionFields GheymatNahaei = new TransactionFields(7, "GheymatNahaei", "قیمت نهایی");

    public final static TransactionFields Mabda = new TransactionFields(8, "Mabda", "مبدا");
    public final static TransactionFields MaghsadeNahaei = new TransactionFields(9, "MaghsadeNahaei", "مقصد نهایی");
    /**
     * From here to RaftSaateHarkat the keys match the flight ticket set but the titles differ, and
     * since these are separate instances, changing one set leaves the other untouched.
     */
    public final static TransactionFields RaftTedadBelit = new TransactionFields(10, "RaftTedadBelit", "تعداد بلیت");
    public final static TransactionFields RaftShomareParvaz = new TransactionFields(11, "RaftShomareParvaz", "شماره پرواز ");
    public final static TransactionFields RaftShomareMarja = new TransactionFields(12, "RaftShomareMarja", "شماره مرجع");
    public final static TransactionFields RaftNameSherkateHavapeymaei = new TransactionFields(13, "RaftNameSherkateHavapeymaei", "نام شرکت هواپیمایی");
    public final static TransactionFields RaftTarikheHarkat = new TransactionFields(14, "RaftTarikheHarkat", "تاریخ حرکت");
    public final static TransactionFields RaftSaateHarkat = new TransactionFields(15, "RaftSaateHarkat", "ساعت حرکت");
    /**
     * Order 16 here is the slot that the flight ticket set leaves unused.
     */
    public final static TransactionFields ShomareResid = new TransactionFields(16, "ShomareResid", "شماره رسید");
}
