package pec.model.trainTicket;

import java.util.List;

import o.u408u456;

/**
 * Wraps the flight list under the annotation value "NotCanceledEticketNumbersInfo"; the getter
 * returns the stored list itself, or null until it is set.
 */
public class CancelationRequest {

    @u408u456("NotCanceledEticketNumbersInfo")
    List<CancleFlight> cancleFlightList;

    public List<CancleFlight> getCancleFlightList() {
        return cancleFlightList;
    }

    public void setCancleFlightList(List<CancleFlight> cancleFlightList) {
        this.cancleFlightList = cancleFlightList;
    }
}
