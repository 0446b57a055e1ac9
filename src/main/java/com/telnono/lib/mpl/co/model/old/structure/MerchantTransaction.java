/*
 * Plain mutable record of one merchant transaction, with public fields and no behavior.
 */
package com.telnono.lib.mpl.co.model.old.structure;

public class MerchantTransaction {
    public int TypeId;
    public int TermNo;
    public float Amount;
    public String TransactionDate;
}
