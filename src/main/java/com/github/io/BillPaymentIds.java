/*
 * Serializable pair of bill and payment identifiers, which Gson reads from BillId and PayId.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillPaymentIds implements Serializable {
    @SerializedName("BillId")
    public String billId;
    @SerializedName("PayId")
    public String payId;
}
