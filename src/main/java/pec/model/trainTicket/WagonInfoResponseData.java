package pec.model.trainTicket;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/TrainTicket/GetAvailableWagons: the wagons of the day and the token that the later
 * steps of this leg send.
 */
public class WagonInfoResponseData implements Serializable {

    @SerializedName("WagonList")
    private List<Wagon> wagonList;
    @SerializedName("Token")
    private int token;

    public List<Wagon> getWagonList() {
        return wagonList;
    }

    public int getToken() {
        return token;
    }
}
