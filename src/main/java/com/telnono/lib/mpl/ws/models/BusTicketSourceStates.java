/*
 * Gson model for one source province: its integer id and display title.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusTicketSourceStates implements Serializable {

    @SerializedName("ProvinceId")
    public int ProvinceId;

    @SerializedName("Title")
    public String Title;
}
