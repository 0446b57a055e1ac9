package pec.core.model.responses;

import o.rz;

public class GiftCardBalanceResponse {

   @rz("AccountName")
   private String AccountName;
   /**
    * BalanceAmount is a String, so arithmetic on it needs parsing first.
    */
   @rz("BalanceAmount")
   private String BalanceAmount;

    public String getAccountName() {
        return AccountName;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }
}
