/*
 * Serializable payment data whose fields Gson maps to the JSON names AdditionalData, Description,
 * Token and Amount; text starts empty, amount at zero, additionalData at null.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.AdditionalDatum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentPayload implements Serializable {
    @SerializedName("AdditionalData")
    public ArrayList<AdditionalDatum> additionalData;
    @SerializedName("Description")
    public String description = "";
    @SerializedName("Token")
    public String token = "";
    @SerializedName("Amount")
    public int amount = 0;


}
