/*
 * Serializable holder of strings that all start empty rather than null.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IbanResponse implements Serializable {
    @SerializedName("IbanOwner")
    public String IBanOwner = "";
    /**
     * Bound to the Token key.
     */
    @SerializedName("Token")
    public String RequestId = "";
    @SerializedName("BankName")
    public String BankName = "";
    /**
     * Unannotated, so Gson keys these three by field name.
     */
    public String SourceBankBin = "";
    public String DestIban = "";
    public String Amount = "";
}
