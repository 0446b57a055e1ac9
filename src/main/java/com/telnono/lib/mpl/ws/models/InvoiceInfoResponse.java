package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceInfoResponse implements Serializable {

    @SerializedName("Result")
    public int Result;

    @SerializedName("ResultDesc")
    public String ResultDesc;

    @SerializedName("InvoiceNumber")
    public String InvoiceNumber;

    @SerializedName("Sequence")
    public int Sequence;

    /**
     * This is a boxed Long, so it is null, not 0, when the key is absent, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("InvoiceAmount")
    public Long InvoiceAmount;

    @SerializedName("MorabehehAmount")
    public Long MorabehehAmount;

    @SerializedName("InvoiceDueDate")
    public int InvoiceDueDate;

    @SerializedName("CardNumber")
    public String CardNumber;

    @SerializedName("CardHolderName")
    public String CardHolderName;

    @SerializedName("InstallmentPayInfo")
    public ArrayList<InvoiceInfoResponse_InvoicePayItem> InstallmentPayInfo;

    /**
     * This field is typed as the installment item class, which maps the same three keys as
     * InvoiceInfoResponse_CashPayInfo.
     */
    @SerializedName("CashPayInfo")
    public InvoiceInfoResponse_InvoicePayItem CashPayInfo;
}
