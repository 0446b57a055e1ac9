/*
 * A single entry for a charity transaction, keyed "title" at order 1.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsCharity {
    public static final TransactionFields title = new TransactionFields(1,"title","نام موسسه");
}
