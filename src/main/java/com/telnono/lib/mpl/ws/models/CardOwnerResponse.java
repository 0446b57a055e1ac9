/*
 * Gson model for a card-owner lookup: owner and bank names, amount, bank bins, destination pan,
 * confirmation and OTP flags, URLs and a transaction id. Every field has a default, so a key
 * missing from the JSON leaves an empty string, 0 or false.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardOwnerResponse implements Serializable {
    @SerializedName("OwnerName")
    public String OwnerName = "";
    @SerializedName("BankName")
    public String BankName = "";
    @SerializedName("RequestId")
    public String RequestId = "";
    @SerializedName("Amount")
    public int Amount = 0;
    @SerializedName("BankBin")
    public long BankBin = 0;
    @SerializedName("SourceBankBin")
    public String SourceBankBin = "";
    @SerializedName("PanDestination")
    public String PanDestination = "";
    /**
     * An explicit JSON null still overwrites this boxed default, and the String defaults, with
     * null.
     */
    @SerializedName("IsConfirmCode")
    public Boolean IsConfirmCode = false;
    @SerializedName("ConfirmTitle")
    public String ConfirmTitle = "";
    /**
     * Filled from the key NeedOtp.
     */
    @SerializedName("NeedOtp")
    public boolean NeedNewMobile = false;
    @SerializedName("IsTsm")
    public boolean IsTsm= false;
    @SerializedName("Url")
    public String Url = "";
    @SerializedName("GetKeyUrl")
    public String GetKeyUrl = "";
    @SerializedName("TransactionId")
    public String TransactionId = "";
}
