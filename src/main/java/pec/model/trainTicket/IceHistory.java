/*
 * Holds a payment message, token and amount, all as Strings read from their JSON keys.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IceHistory implements Serializable {
    @SerializedName("PayMessage")
    public String PayMessage;
    @SerializedName("Token")
    public String Token;
    @SerializedName("Amount")
    public String Amount;
}
