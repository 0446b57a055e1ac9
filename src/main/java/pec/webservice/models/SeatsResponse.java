/*
 * One seat with its SeatId, GenderId and TableId, all ints that read 0 when absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SeatsResponse implements Serializable {
    @SerializedName("SeatId")
    public int SeatId;

    @SerializedName("GenderId")
    public int GenderId;

    @SerializedName("TableId")
    public int TableId;
}
