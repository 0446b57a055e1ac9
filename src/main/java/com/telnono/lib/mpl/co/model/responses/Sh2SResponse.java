/*
 * Gson model that holds a deposit number, accepted under either of two keys.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class Sh2SResponse {

    /**
     * Gson accepts Deposit or DepositNumber; if a reply carries both, the one that appears last in
     * the JSON is kept.
     */
    @SerializedName(value = "Deposit", alternate = "DepositNumber")
    String deposit;

    public String getDeposit() {
        return deposit;
    }
}
