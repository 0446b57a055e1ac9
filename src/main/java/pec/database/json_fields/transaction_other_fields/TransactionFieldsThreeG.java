/*
 * ThreeG fields as shared constants, ordered 1 to 4. mobile and operatorName share key names with
 * TransactionFieldsCharge but are separate instances.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsThreeG
{
    public static final TransactionFields mobile = new TransactionFields(1,"mobile" , "شماره موبایل");

    public static final TransactionFields operatorName = new TransactionFields(2,"operatorName" , "نام اپراتور");

    public static final TransactionFields boltonType = new TransactionFields(3,"boltonType" , "دوره زمانی");

    public static final TransactionFields boltonSubType = new TransactionFields(4,"boltonSubType" , "نوع بسته");
}
