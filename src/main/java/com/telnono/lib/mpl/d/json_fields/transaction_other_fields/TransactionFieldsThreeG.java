/*
 * Four entries ordered 1 to 4 with keys equal to their field names; mobile and operatorName reuse
 * the Charge set's keys and orders.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsThreeG {
    public static final TransactionFields mobile = new TransactionFields(1, "mobile", "شماره همراه");
    public static final TransactionFields operatorName = new TransactionFields(2, "operatorName", "نام اپراتور");
    public static final TransactionFields boltonType = new TransactionFields(3, "boltonType", "دوره زمانی");
    public static final TransactionFields boltonSubType = new TransactionFields(4, "boltonSubType", "نوع بسته");
}
