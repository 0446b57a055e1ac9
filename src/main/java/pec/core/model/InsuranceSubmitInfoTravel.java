package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of GET_INSURANCE_SUBMIT_INFO_RESPONSE: one order per insured traveller, paid together.
 */
public class InsuranceSubmitInfoTravel implements Serializable {
    @SerializedName("OrderId")
    private List<String> orderId;

    public List<String> getOrderId() {
        return orderId;
    }
}
