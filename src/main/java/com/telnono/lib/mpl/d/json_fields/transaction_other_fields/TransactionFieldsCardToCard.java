/*
 * Four entries for a card-to-card transfer, ordered 1 to 4 in declaration order, each with a key
 * name equal to its field name and a Persian title.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsCardToCard {
    public static final TransactionFields destinationOwnerName = new TransactionFields(1,"destinationOwnerName","نام گیرنده");
    public static final TransactionFields destinationBankName = new TransactionFields(2,"destinationBankName","بانک گیرنده");
    public static final TransactionFields destinationBankBin = new TransactionFields(3,"destinationBankBin","کارت گیرنده");
    public static final TransactionFields description = new TransactionFields(4,"description","توضیحات تراکنش");
}
