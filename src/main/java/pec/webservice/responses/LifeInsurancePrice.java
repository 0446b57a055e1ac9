package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of GET_LIFE_INSURANCE_PRICE: the price of the chosen life insurance plan, as text.
 */
public class LifeInsurancePrice implements Serializable {
    @SerializedName("Price")
    private String price;

    public String getPrice() {
        return price;
    }
}
