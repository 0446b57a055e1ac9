/*
 * Payment result holding only TraceNo and RRN, both as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PaymentCitizenshipResponse implements Serializable{

    @SerializedName("TraceNo")
    public String TraceNo;

    @SerializedName("RRN")
    public String RRN;
}
