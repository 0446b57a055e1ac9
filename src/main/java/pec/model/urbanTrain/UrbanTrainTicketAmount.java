/*
 * Gson model read from the lowercase "amount" key; a missing key leaves the int at 0.
 */
package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Price of one metro ticket (api/MetroTicket/GetTicketAmount).
 */
public class UrbanTrainTicketAmount implements Serializable {

    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }
}
