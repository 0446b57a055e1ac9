/*
 * Two shared field constants with orders 1 and 2. Lookups by key must use eliteFabaRNN and
 * eliteCarTag, not the Java names.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsElite
{
    public static final TransactionFields FavaRRN = new TransactionFields(1,"eliteFabaRNN","شماره مرجع");


    public static final TransactionFields CarTag = new TransactionFields(2,"eliteCarTag","شماره پلاک");;
}
