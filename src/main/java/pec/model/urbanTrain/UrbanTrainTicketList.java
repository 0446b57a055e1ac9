package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One metro ticket of the user (api/MetroTicket/GetTickets): the QR content to show at the gate and
 * its expiry as an ISO date-time text ("2024-05-01T23:59:59").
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
