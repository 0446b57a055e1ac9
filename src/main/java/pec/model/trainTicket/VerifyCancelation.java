/*
 * Holds one int that Gson fills from the CancelationId key; a reply without that key leaves it 0.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class VerifyCancelation {
    @SerializedName("CancelationId")
    int cancelationId;

    public int getCancelationId() {
        return cancelationId;
    }

    public void setCancelationId(int cancelationId) {
        this.cancelationId = cancelationId;
    }
}
