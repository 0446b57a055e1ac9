/*
 * Gson model for one destination province: its integer id and display title.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusTicketDestinationStates implements Serializable {

    @SerializedName("ProvinceId")
    public int ProvinceId;

    @SerializedName("Title")
    public String Title;
}
