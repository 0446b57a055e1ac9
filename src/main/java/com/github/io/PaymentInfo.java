/*
 * Serializable holder for a payment's amount, message and token, mapped by Gson from the JSON keys
 * Amount, PayMessage and Token.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    @SerializedName("Amount")
    public String amount;

    @SerializedName("PayMessage")
    public String payMessage;

    @SerializedName("Token")
    public String token;

}
