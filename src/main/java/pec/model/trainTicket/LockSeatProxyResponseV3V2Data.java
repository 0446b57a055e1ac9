package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u456;

/**
 * Both legs are LockSeat, so serializing this object needs LockSeat to stay Serializable.
 */
public class LockSeatProxyResponseV3V2Data implements Serializable{

    @u408u456("TicketOneWay")
    private LockSeat TicketOneWay;
    @u408u456("TicketRetWay")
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
