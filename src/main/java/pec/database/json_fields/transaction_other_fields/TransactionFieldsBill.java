/*
 * Declares the single billType field with order 1 and no preset value.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsBill
{
    public static final TransactionFields billType = new TransactionFields(1,"billType","نوع قبض");


}
