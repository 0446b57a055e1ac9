package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * InstallmentCode defaults to 0 and Amount to null when their keys are missing.
 */
public class InvoiceInfoResponse_InvoicePayItem implements Serializable {
    @SerializedName("InstallmentCode")
    public int InstallmentCode;

    @SerializedName("Amount")
    public Long Amount;

    @SerializedName("InstallmentTitle")
    public String InstallmentTitle;

}
