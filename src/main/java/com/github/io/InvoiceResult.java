/*
 * Gson model of an invoice reply that reads the InvoiceNumber and Message JSON keys into public
 * fields.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceResult implements Serializable
{

    @SerializedName("InvoiceNumber")
    public long invoiceNumber;
    @SerializedName("Message")
    public String message;

}
