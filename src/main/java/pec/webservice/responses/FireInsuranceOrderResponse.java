package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of FIRE_INSURANCE_ORDER_RESPONSE: the order the server created for a fire insurance request.
 */
public class FireInsuranceOrderResponse implements Serializable {
    @SerializedName("OrderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
