/*
 * Card-to-card transfer fields as shared constants, ordered 1 to 4 in declaration order. Each has
 * a null value until something sets it.
 */
package pec.database.json_fields.transaction_other_fields;

public class TransactionFieldsCardToCard
{

    public static final TransactionFields destinationOwnerName = new TransactionFields(1,"destinationOwnerName", "نام گیرنده");

    public static final TransactionFields destinationBankName = new TransactionFields(2,"destinationBankName" , "بانک گیرنده");

    public static final TransactionFields destinationBankBin = new TransactionFields(3,"destinationBankBin", "کارت گیرنده");

    public static final TransactionFields description = new TransactionFields(4,"description", "توضیحات تراکنش");
    
    
}
