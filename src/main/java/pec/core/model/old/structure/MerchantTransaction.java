/*
 * Public-field record of one merchant transaction: type, date text, terminal number and float
 * amount.
 */
package pec.core.model.old.structure;

public class MerchantTransaction {
    public int TypeId;
    public String TransactionDate;
    public int TermNo;
    public float Amount;
}
