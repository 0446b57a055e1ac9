/*
 * Immutable pair of percent and price strings, set by the constructor or by Gson and read through
 * getters, with no conversion to numbers.
 */
package com.telnono.lib.mpl.co.model.responses;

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
        return this.percent;
    }

    public String getPrice() {
        return this.price;
    }
}
