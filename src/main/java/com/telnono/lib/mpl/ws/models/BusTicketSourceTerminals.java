/*
 * Gson model for one source terminal: its integer id and display title.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusTicketSourceTerminals implements Serializable {

    @SerializedName("TerminalId")
    public int TerminalId;

    @SerializedName("Title")
    public String Title;
}
