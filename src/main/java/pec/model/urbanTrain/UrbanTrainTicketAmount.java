package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The price of one urban train ticket, inside a WebResponse1 (lowercase keys).
 */
public class UrbanTrainTicketAmount implements Serializable {

    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }
}
