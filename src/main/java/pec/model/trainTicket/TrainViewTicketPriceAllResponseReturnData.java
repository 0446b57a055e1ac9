package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/TrainTicket/ViewTicketPriceAll: the adult and child price of a one-way leg. Both
 * stay null until a reply sets them.
 */
public class TrainViewTicketPriceAllResponseReturnData implements Serializable {

    @SerializedName("AdultAmount")
    private Integer adultAmount;
    @SerializedName("ChildAmount")
    private Integer childAmount;

    public Integer getAdultAmount() {
        return adultAmount;
    }

    public Integer getChildAmount() {
        return childAmount;
    }
}
