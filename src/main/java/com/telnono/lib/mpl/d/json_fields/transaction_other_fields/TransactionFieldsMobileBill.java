/*
 * Six entries for a mobile bill, ordered 1 to 6. billType has the same order, key and title as the
 * Bill set's entry but is a separate instance, and mobile sits at order 6 here but at order 1 in
 * the Charge and ThreeG sets.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsMobileBill {
    public static final TransactionFields billType = new TransactionFields(1,"billType","نوع قبض");
    public static final TransactionFields billId = new TransactionFields(2,"billId","شناسه قبض");
    public static final TransactionFields payId = new TransactionFields(3,"payId","شناسه پرداخت");
    public static final TransactionFields timePeriod = new TransactionFields(4,"timePeriod","دوره زمانی");
    public static final TransactionFields organizationName = new TransactionFields(5,"organizationName","نام سازمان");
    public static final TransactionFields mobile = new TransactionFields(6,"mobile","شماره همراه");
}
