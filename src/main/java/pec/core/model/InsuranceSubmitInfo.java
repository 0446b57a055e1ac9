package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of GET_THIRDP_INSURANCE_SUBMIT_INFO_RESPONSE: the order the server created for a third-party
 * insurance, paid next.
 */
public class InsuranceSubmitInfo implements Serializable {
    @SerializedName("OrderId")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
