package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All three ids are primitive ints and read as 0 when missing.
 */
public class SeatsResponse implements Serializable {

    @SerializedName("SeatId")
    public int SeatId;

    @SerializedName("TableId")
    public int TableId;

    @SerializedName("GenderId")
    public int GenderId;

}
