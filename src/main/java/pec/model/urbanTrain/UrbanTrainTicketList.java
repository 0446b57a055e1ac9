package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One ticket of the list that ticketList returns inside a WebResponse1 (lowercase keys). The expiry
 * date is an ISO date-time ("yyyy-MM-ddTHH:mm:ss"); the QR code is the token TicketQrFragment shows.
 */
public class UrbanTrainTicketList implements Serializable {

    @SerializedName("qrCode")
    private String qrCode;

    @SerializedName("expiryDate")
    private String expiryDate;

    public String getQrCode() {
        return qrCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
