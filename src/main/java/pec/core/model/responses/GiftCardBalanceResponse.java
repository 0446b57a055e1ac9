/*
 * Holds an account name and a balance amount; the balance stays a string, so callers convert it
 * before doing arithmetic.
 */
package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

public class GiftCardBalanceResponse {

   @SerializedName("AccountName")
   private String AccountName;
   @SerializedName("BalanceAmount")
   private String BalanceAmount;

    public String getAccountName() {
        return AccountName;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }
}
