/*
 * Response carrying a long InvoiceNumber and a Message string, each read from its named key.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RepairResponse implements Serializable {
    @SerializedName("InvoiceNumber")
    public long InvoiceNumber;

    @SerializedName("Message")
    public String Message;
}
