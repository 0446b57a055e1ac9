/*
 * Groups two LockSeat results, one under TicketOneWay and one under TicketRetWay, read from JSON
 * by Gson.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LockSeatProxyResponseV3V2Data implements Serializable{

    @SerializedName("TicketOneWay")
    private LockSeat TicketOneWay;
    /**
     * Null when the JSON has no TicketRetWay key, which callers must handle before reading its
     * fields.
     */
    @SerializedName("TicketRetWay")
    private LockSeat TicketRetWay;

    public LockSeat getTicketOneWay() {
        return TicketOneWay;
    }

    public void setTicketOneWay(LockSeat ticketOneWay) {
        TicketOneWay = ticketOneWay;
    }

    public LockSeat getTicketRetWay() {
        return TicketRetWay;
    }

    public void setTicketRetWay(LockSeat ticketRetWay) {
        TicketRetWay = ticketRetWay;
    }
}
