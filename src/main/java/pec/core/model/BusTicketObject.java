package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class BusTicketObject implements Serializable {

    @rz("CompanyName")
    public String CompanyName;
    @rz("SourceStateTitle")
    public String SourceStateTitle;
    @rz("DestinationStateTitle")
    public String DestinationStateTitle;
    @rz("SourceTerminalTitle")
    public String SourceTerminalTitle;
    @rz("DestinationTerminalTitle")
    public String DestinationTerminalTitle;
    @rz("DepartTime")
    public String DepartTime;
    @rz("BusType")
    public String BusType;
    @rz("FreeSeatCount")
    public String FreeSeatCount;
    @rz("SourceTerminalId")
    public String SourceTerminalId;
    @rz("DestTerminalId")
    public String DestTerminalId;
    @rz("ReserveDate")
    public String ReserveDate;
    @rz("ReserveTime")
    public String ReserveTime;
    @rz("Price")
    public String Price;
    @rz("CompanyNo")
    public String CompanyNo;
    @rz("ServiceNo")
    public String ServiceNo;
    @rz("PassCount")
    public String PassCount;
    @rz("Token")
    public Integer Token;
    @rz("selectedSeats")
    public ArrayList<String> selectedSeats;

    /**
     * Joins the seats with ", ", for example ["3", "4"] gives "3, 4", and an empty list gives "".
     * Throws NullPointerException if selectedSeats is null.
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

    /**
     * Nothing here keeps this list the same length as selectedSeats.
     */
    @rz("selectedGenders")
    public ArrayList<String> selectedGenders;
}
