/*
 * Price option read from the JSON keys PriceID and PriceAmount.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class CardPrice {
    @SerializedName("PriceID")
    private int priceID;
    @SerializedName("PriceAmount")
    private long priceAmount;

    /**
     * The amount arrives as an int and is widened to long, so values above Integer.MAX_VALUE
     * cannot be passed here, only through JSON or setPriceAmount.
     */
    public CardPrice(int priceID , int priceAmount) {
        this.priceID = priceID;
        this.priceAmount = priceAmount;
    }

    public int getPriceID() {
        return priceID;
    }

    public void setPriceID(int priceID) {
        this.priceID = priceID;
    }

    public long getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(long priceAmount) {
        this.priceAmount = priceAmount;
    }
}
