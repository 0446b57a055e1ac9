/*
 * Gson model holding a new amount, a current amount and an expiration date kept as text.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusDiscount implements Serializable {
    /**
     * Boxed Long, so an absent amount stays null rather than 0.
     */
    @SerializedName("NewAmount")
    public Long NewAmount;

    @SerializedName("CurrentAmount")
    public Long CurrentAmount;

    @SerializedName("ExpirationDate")
    public String ExpirationDate;
}
