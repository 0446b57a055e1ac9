/*
 * Gson model for a bus seat layout: integer row, column, space, floor and capacity values, plus
 * the list of seats.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAvailableSeatResponse implements Serializable{
    @SerializedName("Row")
    public int Row;

    @SerializedName("Col")
    public int Col;

    @SerializedName("Space")
    public int Space;

    @SerializedName("Floor")
    public int Floor;

    @SerializedName("Capacity")
    public int Capacity;

    /**
     * A list of SeatsResponse entries; it is null if the key is absent.
     */
    @SerializedName("Seats")
    public ArrayList<SeatsResponse> Seats;
}
