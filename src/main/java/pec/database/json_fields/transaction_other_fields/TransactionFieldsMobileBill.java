/*
 * Mobile bill fields as shared constants, ordered 1 to 6 in declaration order. billType repeats
 * the key and title of TransactionFieldsBill.billType but is a separate instance, so a value set
 * on one is not seen on the other.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsMobileBill
{
    public static final TransactionFields billType = new TransactionFields(1 ,"billType" , "نوع قبض");

    public static final TransactionFields billId = new TransactionFields(2 ,"billId" , "شناسه قبض");

    public static final TransactionFields payId = new TransactionFields(3 ,"payId" , "شناسه پرداخت");

    public static final TransactionFields timePeriod = new TransactionFields(4 ,"timePeriod", "دوره زمانی");

    public static final TransactionFields organizationName = new TransactionFields(5 ,"organizationName" , "نام سازمان");

    public static final TransactionFields mobile = new TransactionFields(6 ,"mobile" ,"شماره موبایل");
}
