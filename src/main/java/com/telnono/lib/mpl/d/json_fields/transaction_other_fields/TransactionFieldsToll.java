/*
 * Two entries whose key names, Plaque and Toll, differ from their field names.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

public class TransactionFieldsToll {
    public static final TransactionFields plaqueName = new TransactionFields(1,"Plaque","پلاک");
    public static final TransactionFields tollName = new TransactionFields(2,"Toll","عوارضی های خریداری شده");
}
