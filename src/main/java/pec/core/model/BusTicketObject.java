/*
 * Bus trip and booking details that Gson maps from the keys named in the annotations. Its public
 * fields can also be set directly by callers. Most values, including price and seat counts, are
 * kept as strings.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BusTicketObject implements Serializable {

    @SerializedName("CompanyName")
    public String CompanyName;
    @SerializedName("SourceStateTitle")
    public String SourceStateTitle;
    @SerializedName("DestinationStateTitle")
    public String DestinationStateTitle;
    @SerializedName("SourceTerminalTitle")
    public String SourceTerminalTitle;
    @SerializedName("DestinationTerminalTitle")
    public String DestinationTerminalTitle;
    @SerializedName("DepartTime")
    public String DepartTime;
    @SerializedName("BusType")
    public String BusType;
    @SerializedName("FreeSeatCount")
    public String FreeSeatCount;
    @SerializedName("SourceTerminalId")
    public String SourceTerminalId;
    @SerializedName("DestTerminalId")
    public String DestTerminalId;
    @SerializedName("ReserveDate")
    public String ReserveDate;
    @SerializedName("ReserveTime")
    public String ReserveTime;
    @SerializedName("Price")
    public String Price;
    @SerializedName("CompanyNo")
    public String CompanyNo;
    @SerializedName("ServiceNo")
    public String ServiceNo;
    @SerializedName("PassCount")
    public String PassCount;
    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("Token")
    public Integer Token;
    @SerializedName("selectedSeats")
    public ArrayList<String> selectedSeats;

    /**
     * Joins selectedSeats with a comma and a space after every seat but the last, so ["4","5","6"]
     * gives "4, 5, 6" and an empty list gives "". A null list throws NullPointerException.
     */
    public String getSeatsString() {
        String seatsString = "";
        for (int i = 0; i < selectedSeats.size(); i++) {
            seatsString += selectedSeats.get(i);
            if (i < selectedSeats.size() - 1)
                seatsString += ", ";
        }
        return seatsString;
    }

    @SerializedName("selectedGenders")
    public ArrayList<String> selectedGenders;
}
