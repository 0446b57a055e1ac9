/*
 * Defines a fixed set of shared, immutable field descriptors for a flight-ticket transaction. Each
 * descriptor is a TransactionFields built from a number, a key string spelled exactly like the
 * constant's own name, and a Persian text. There are no methods, so other code reads these
 * constants directly; the class holds no other state.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsFlightTicket
{
   /**
    * Numbers start at 1 and rise in declaration order, except that 16 is not used here. So a list
    * sorted by number follows the order of this file.
    */
   public static final TransactionFields NoeBelit = new TransactionFields(1, "NoeBelit" , "نوع بلیت");

    public static final TransactionFields raft = new TransactionFields(2, "raft", "بلیت رفت");

    public static final TransactionFields NameMosafer = new TransactionFields(3, "NameMosafer" , "نام مسافر");

    public static final TransactionFields NameKhanevadegi = new TransactionFields(4,"NameKhanevadegi","نام خانوادگی مسافر");

    public static final TransactionFields Gheymat = new TransactionFields(5,"Gheymat" , "قیمت");

    public static final TransactionFields Takhfif = new TransactionFields(6,"Takhfif" , "تخفیف");

    public static final TransactionFields GheymatNahaei = new TransactionFields(7 ,"GheymatNahaei","قیمت نهایی");

    public static final TransactionFields Mabda = new TransactionFields(8,"Mabda" , "مبدا");

    public static final TransactionFields MaghsadeNahaei = new TransactionFields(9, "MaghsadeNahaei","مقصد نهایی");

    /**
     * The six Raft fields (10 to 15) are mirrored one for one by the six Bargasht fields (18 to
     * 23). Each Bargasht number is the matching Raft number plus 8, for example RaftShomareParvaz
     * 11 and BargashtShomareParvaz 19.
     */
    public static final TransactionFields RaftTedadBelit = new TransactionFields(10,"RaftTedadBelit","تعداد بلیت رفت");

    public static final TransactionFields RaftShomareParvaz = new TransactionFields(11, "RaftShomareParvaz" , "شماره پرواز رفت");

    public static final TransactionFields RaftShomareMarja = new TransactionFields(12, "RaftShomareMarja" , "شماره مرجع رفت");

    public static final TransactionFields RaftNameSherkateHavapeymaei = new TransactionFields(13, "RaftNameSherkateHavapeymaei" , "نام شرکت هواپیمایی رفت");

    public static final TransactionFields RaftTarikheHarkat = new TransactionFields(14 , "RaftTarikheHarkat","تاریخ حرکت رفت");

    public static final TransactionFields RaftSaateHarkat = new TransactionFields(15, "RaftSaateHarkat" , "ساعت حرکت رفت");

    /**
     * The lowercase key "bargasht" at 17 heads the Bargasht group, as "raft" at 2 heads the Raft
     * group. These two numbers do not follow the plus-8 offset.
     */
    public static final TransactionFields bargasht = new TransactionFields(17, "bargasht","بلیت برگشت");

    public static final TransactionFields BargashtTedadBelit = new TransactionFields(18, "BargashtTedadBelit","تعداد بلیت برگشت");

    public static final TransactionFields BargashtShomareParvaz = new TransactionFields(19 , "BargashtShomareParvaz" , "شماره پرواز  برگشت");

    public static final TransactionFields BargashtShomareMarja = new TransactionFields(20 , "BargashtShomareMarja" , "شماره مرجع برگشت");

    public static final TransactionFields BargashtNameSherkateHavapeymaei = new TransactionFields(21, "BargashtNameSherkateHavapeymaei" , "نام شرکت هواپیمایی برگشت");

    public static final TransactionFields BargashtTarikheHarkat = new TransactionFields(22, "BargashtTarikheHarkat" , "تاریخ حرکت برگشت");

    public static final TransactionFields BargashtSaateHarkat = new TransactionFields(23, "BargashtSaateHarkat" , "ساعت حرکت برگشت");

    /**
     * The last three descriptors, 24 to 26, belong to neither the Raft nor the Bargasht group.
     */
    public static final TransactionFields ShomareResid = new TransactionFields(24 , "ShomareResid" , "شماره رسید");

    public static final TransactionFields message = new TransactionFields(25,"message","پیام");

    public static final TransactionFields ReturnStatus = new TransactionFields(26,"ReturnStatus" , "وضعیت خطا");
}
