/*
 * One wallet transaction: amount, process code and its title, date-time string and integer id.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetWalletTransResponse implements Serializable {
    @SerializedName("Amount")
    public int Amount;
    @SerializedName("ProcessCode")
    public int ProcessCode;
    @SerializedName("ProcessCodeTitle")
    public String ProcessCodeTitle;
    @SerializedName("TransactionDateTime")
    public String TransactionDateTime;
    @SerializedName("TransactionId")
    public int TransactionId;
}
