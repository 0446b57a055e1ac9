/*
 * Gson model holding a customer name and a ticket price, with the price kept as a string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CitizenshipResponse implements Serializable {
    @SerializedName("CustomerName")
    public String CustomerName;

    @SerializedName("TicketPrice")
    public String TicketPrice;
}
