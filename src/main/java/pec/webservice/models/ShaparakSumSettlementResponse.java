/*
 * Settlement total for one cycle: cycle type code and title, a long Amount, the IBAN string and an
 * int CycleNo, each from its named key.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShaparakSumSettlementResponse  implements Serializable{
    @SerializedName("CycleType")
    public String CycleType;

    @SerializedName("CycleTypeTitle")
    public String CycleTypeTitle;

    @SerializedName("Amount")
    public long Amount;

    @SerializedName("IBAN")
    public String IBAN;

    @SerializedName("CycleNo")
    public int CycleNo;
}
