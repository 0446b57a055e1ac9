/*
 * Two toll field constants whose keys, Plaque and Toll, differ from the Java names plaqueName and
 * tollName.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsToll
{
    public static final TransactionFields plaqueName = new TransactionFields(1,"Plaque","پلاک");

    public static final TransactionFields tollName = new TransactionFields(2, "Toll", "عوارضی های خریداری شده");
}
