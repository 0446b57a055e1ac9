package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepairResponse implements Serializable {
    @SerializedName("Message")
    public String Message;

    /**
     * This is a long, so a missing InvoiceNumber reads as 0 rather than null.
     */
    @SerializedName("InvoiceNumber")
    public long InvoiceNumber;

}
