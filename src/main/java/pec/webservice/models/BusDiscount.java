/*
 * Bus fare discount: the new and current amounts plus an expiration date string.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusDiscount implements Serializable {

    /**
     * A boxed Long stays null when the key is absent, instead of becoming 0.
     */
    @SerializedName("NewAmount")
    public Long NewAmount;

    @SerializedName("CurrentAmount")
    public Long CurrentAmount;

    @SerializedName("ExpirationDate")
    public String ExpirationDate;

}
