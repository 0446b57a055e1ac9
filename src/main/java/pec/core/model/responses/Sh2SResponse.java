/*
 * Reads a deposit number from JSON under either the Deposit key or the DepositNumber key into one
 * field.
 */
package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

public class Sh2SResponse {

    @SerializedName(value = "Deposit", alternate = {"DepositNumber"})
    String deposit;

    public String getDeposit() {
        return deposit;
    }
}
