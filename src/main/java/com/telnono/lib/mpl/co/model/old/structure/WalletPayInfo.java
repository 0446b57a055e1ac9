/*
 * Gson model whose Java names differ from its keys: Pan is PAN, Pin is Pin2, C is CV.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletPayInfo implements Serializable {
    @SerializedName("PAN")
    public String Pan;
    @SerializedName("Pin2")
    public String Pin;
    @SerializedName("CV")
    public String C;
}
