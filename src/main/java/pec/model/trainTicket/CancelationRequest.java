/*
 * Holds the list of entries that Gson fills from the JSON array under the key
 * NotCanceledEticketNumbersInfo, each parsed as a CancleFlight.
 */
package pec.model.trainTicket;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CancelationRequest {

    @SerializedName("NotCanceledEticketNumbersInfo")
    List<CancleFlight> cancleFlightList;

    public List<CancleFlight> getCancleFlightList() {
        return cancleFlightList;
    }

    public void setCancleFlightList(List<CancleFlight> cancleFlightList) {
        this.cancleFlightList = cancleFlightList;
    }
}
