/*
 * Pairs a percent and a price, both kept as strings; values come from the constructor or from JSON
 * under lowercase keys, and no setter changes them afterwards.
 */
package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

public class DiscountResponse {

    @SerializedName("percent")
    private String percent;
    @SerializedName("price")
    private String price;

    public DiscountResponse(String percent, String price) {
        this.percent = percent;
        this.price = price;
    }

    public String getPercent() {
        return percent;
    }

    public String getPrice() {
        return price;
    }
}
