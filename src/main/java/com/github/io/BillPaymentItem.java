/*
 * Holds one bill-payment record that Gson fills from capitalized JSON keys; amount arrives as a
 * string, and the paid flag starts false until setPaid changes it.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillPaymentItem implements Serializable {
    @SerializedName(value = "Id")
    public int id;

    @SerializedName(value = "BillId")
    public String billId;

    @SerializedName(value = "PayId")
    public String payId;

    @SerializedName(value = "Amount")
    public String amount;

    @SerializedName(value = "Title")
    public String title;

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    private boolean paid = false;
}
