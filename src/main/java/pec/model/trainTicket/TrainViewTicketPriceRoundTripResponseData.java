package pec.model.trainTicket;

import java.io.Serializable;

import o.Exposed;
import o.JsonKey;

/**
 * All four amounts are boxed Integer values that stay null when not set. Reading one into an int
 * throws NullPointerException, and each can hold at most 2,147,483,647.
 */
public class TrainViewTicketPriceRoundTripResponseData implements Serializable {

    @Exposed
    @JsonKey("AdultAmountOneWay")
    private Integer AdultAmountOneWay;
    @Exposed
    @JsonKey("AdultAmountTwoWay")
    private Integer AdultAmountTwoWay;
    @Exposed
    @JsonKey("ChildAmountOneWay")
    private Integer ChildAmountOneWay;
    @Exposed
    @JsonKey("ChildAmountTwoWay")
    private Integer ChildAmountTwoWay;


    public Integer getAdultAmountOneWay() {
        return AdultAmountOneWay;
    }

    /**
     * The setters assign without this because each parameter differs from its capitalized field
     * name only in the first letter.
     */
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
