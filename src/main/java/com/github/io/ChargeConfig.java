package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of CHARGE_CONFIG: the operator messages and tax value ChargePaymentManager stores, and the
 * wonderful-charge packages it puts in the top-up table. The JSON keys are my own (PascalCase, as
 * the neighbouring replies); no sample reply is known.
 */
public class ChargeConfig implements Serializable {
    @SerializedName("Message")
    public String message;

    @SerializedName("SecondaryMessage")
    public String secondaryMessage;

    @SerializedName("TaxValue")
    public int taxValue;

    @SerializedName("Packages")
    public ArrayList<PaymentItem> packages = new ArrayList<>();
}
