/*
 * Carries a bus ticket selection: company, bus type, source and destination terminals, reserve and
 * departure times, seat counts, price, service number and token. It also holds parallel lists of
 * selected seats and genders. The fields are public and map to JSON keys of the same names.
 * joinSelectedSeats turns the seat list into one display string.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BusTicketObject implements Serializable {
    @SerializedName("selectedSeats")
    public ArrayList<String> selectedSeats;

    @SerializedName("selectedGenders")
    public ArrayList<String> selectedGenders;

    @SerializedName("CompanyName")
    public String CompanyName;


    @SerializedName("CompanyNo")
    public String CompanyNo;

    @SerializedName("BusType")
    public String BusType;

    @SerializedName("SourceTerminalTitle")
    public String SourceTerminalTitle;

    @SerializedName("SourceStateTitle")
    public String SourceStateTitle;

    @SerializedName("SourceTerminalId")
    public String SourceTerminalId;

    @SerializedName("DestinationTerminalTitle")
    public String DestinationTerminalTitle;

    @SerializedName("DestinationStateTitle")
    public String DestinationStateTitle;

    @SerializedName("DestTerminalId")
    public String DestTerminalId;

    @SerializedName("ReserveDate")
    public String ReserveDate;

    @SerializedName("ReserveTime")
    public String ReserveTime;

    @SerializedName("DepartTime")
    public String DepartTime;

    @SerializedName("FreeSeatCount")
    public String FreeSeatCount;

    @SerializedName("PassCount")
    public String PassCount;

    @SerializedName("Price")
    public String Price;

    @SerializedName("ServiceNo")
    public String ServiceNo;

    @SerializedName("Token")
    public Integer Token;

    /**
     * Appends each seat and a ", " separator after every seat except the last. For example, ["3",
     * "4", "7"] gives "3, 4, 7" and an empty list gives "". If selectedSeats is null, calling size
     * throws NullPointerException.
     */
    public String joinSelectedSeats() {
        String selectedSeatsStr = "";
        for (int i = 0; i < selectedSeats.size(); i++) {
            selectedSeatsStr = selectedSeatsStr + selectedSeats.get(i);
            if (i < selectedSeats.size() - 1) {
                selectedSeatsStr = selectedSeatsStr + ", ";
            }
        }
        return selectedSeatsStr;
    }
}
