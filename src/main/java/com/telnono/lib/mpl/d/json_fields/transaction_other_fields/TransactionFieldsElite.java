/*
 * Two entries whose Java field names differ from the key strings stored in name.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsElite {
    public static final TransactionFields FavaRRN = new TransactionFields(1,"eliteFabaRNN","شماره مرجع");
    public static final TransactionFields CarTag = new TransactionFields(2,"eliteCarTag","شماره پلاک");


}
