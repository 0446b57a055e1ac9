/*
 * Seat map of a bus: capacity, column, row, floor and space counts, plus the seat list.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetAvailableSeatResponse implements Serializable {
    @SerializedName("Capacity")
    public int Capacity;

    @SerializedName("Col")
    public int Col;

    @SerializedName("Floor")
    public int Floor;

    @SerializedName("Row")
    public int Row;

    @SerializedName("Seats")
    public ArrayList<SeatsResponse> Seats;

    @SerializedName("Space")
    public int Space;

}
