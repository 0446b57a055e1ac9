/*
 * One charity field with key title and order 1, the same key name the charity purchase JSON uses.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsCharity
{
    public static final TransactionFields title = new TransactionFields(1,"title" , "نام موسسه");
}
