/*
 * The serial and usage state of one metro ticket, returned inside WebResponse1 by
 * ApiInterface.ticketStatus. Both keys are lowercase, and both values stay Strings.
 */
package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class UrbanTrainTicketStatus implements Serializable {

    @SerializedName("serial")
    private String serial;

    @SerializedName("state")
    private String state;

    public String getSerial() {
        return serial;
    }

    public String getState() {
        return state;
    }
}
