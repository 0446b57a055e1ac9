package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It has the same keys and types as InvoiceInfoResponse_InvoicePayItem, and Amount stays null when
 * absent.
 */
public class InvoiceInfoResponse_CashPayInfo implements Serializable {
    @SerializedName("InstallmentCode")
    public int InstallmentCode;

    @SerializedName("Amount")
    public Long Amount;

    @SerializedName("InstallmentTitle")
    public String InstallmentTitle;
}
