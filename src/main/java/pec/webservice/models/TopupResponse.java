/*
 * One top-up option for an operator: its ID, Amount, PayAmount and PayLabel, with the amounts as
 * ints that read 0 if absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopupResponse implements Serializable {
    @SerializedName("OperatorId")
    public int OperatorId;

    @SerializedName("ID")
    public int ID;

    @SerializedName("Amount")
    public int Amount;

    @SerializedName("PayLabel")
    public String PayLabel;

    @SerializedName("PayAmount")
    public int PayAmount;

}
