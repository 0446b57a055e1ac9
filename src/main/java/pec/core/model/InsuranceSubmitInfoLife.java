package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of GET_INSURANCE_SUBMIT_INFO_LIFE_RESPONSE: one order per insured person, paid together.
 */
public class InsuranceSubmitInfoLife implements Serializable {
    @SerializedName("OrderId")
    private ArrayList<String> orderId;

    public ArrayList<String> getOrderId() {
        return orderId;
    }
}
