/*
 * Gson model carrying only the reserve id, returned as a string.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusReserveSeat implements Serializable {
    @SerializedName("ReserveId")
    public String ReserveId;
}
