/*
 * One settlement detail row: LocalDate and TermNo as ints, the RRN string and a long Amount, so
 * values above the int range still fit.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ShaparakCycleSettlementDetailResponse implements Serializable {
    @SerializedName("LocalDate")
    public int LocalDate;

    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("RRN")
    public String RRN;

    @SerializedName("Amount")
    public long Amount;
}
