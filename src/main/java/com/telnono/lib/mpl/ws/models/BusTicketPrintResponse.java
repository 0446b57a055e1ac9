/*
 * Gson model holding the ticket URL, read from the key TitcketUrl exactly as spelled.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusTicketPrintResponse implements Serializable {
    @SerializedName("TitcketUrl")
    public String TicketUrl;
}
