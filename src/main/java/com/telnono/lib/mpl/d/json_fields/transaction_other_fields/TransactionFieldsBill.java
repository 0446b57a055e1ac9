/*
 * One shared constant entry for a bill's type, ordered first.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsBill {
    public static final TransactionFields billType = new TransactionFields(1,"billType","نوع قبض");



}
