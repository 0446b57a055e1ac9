/*
 * Carries four Integer amounts that Gson reads from keys spelled exactly like the fields, named by
 * AdultAmount or ChildAmount with a OneWay or TwoWay suffix. There is no logic, and no total is
 * computed.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainViewTicketPriceRoundTripResponseData implements Serializable {

    @Expose
    @SerializedName("AdultAmountOneWay")
    private Integer AdultAmountOneWay;
    @Expose
    @SerializedName("AdultAmountTwoWay")
    private Integer AdultAmountTwoWay;
    @Expose
    @SerializedName("ChildAmountOneWay")
    private Integer ChildAmountOneWay;
    @Expose
    @SerializedName("ChildAmountTwoWay")
    private Integer ChildAmountTwoWay;


    /**
     * Getters return null when the reply lacked the key, so unboxing one, as in int a =
     * getAdultAmountOneWay(), throws NullPointerException. The setters need no this because their
     * lowercase parameter names do not shadow the capitalised fields.
     */
    public Integer getAdultAmountOneWay() {
        return AdultAmountOneWay;
    }

    public void setAdultAmountOneWay(Integer adultAmountOneWay) {
        AdultAmountOneWay = adultAmountOneWay;
    }

    public Integer getAdultAmountTwoWay() {
        return AdultAmountTwoWay;
    }

    public void setAdultAmountTwoWay(Integer adultAmountTwoWay) {
        AdultAmountTwoWay = adultAmountTwoWay;
    }

    public Integer getChildAmountOneWay() {
        return ChildAmountOneWay;
    }

    public void setChildAmountOneWay(Integer childAmountOneWay) {
        ChildAmountOneWay = childAmountOneWay;
    }

    public Integer getChildAmountTwoWay() {
        return ChildAmountTwoWay;
    }

    public void setChildAmountTwoWay(Integer childAmountTwoWay) {
        ChildAmountTwoWay = childAmountTwoWay;
    }
}
