/*
 * One history entry: amount, pay message and token, all held as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IceHistory implements Serializable {
    @SerializedName("Amount")
    public String Amount;

    @SerializedName("PayMessage")
    public String PayMessage;

    @SerializedName("Token")
    public String Token;
}
