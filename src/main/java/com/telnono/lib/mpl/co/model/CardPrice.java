/*
 * Pairs a price id with its amount, mapped by Gson to the "PriceID" and "PriceAmount" keys, and
 * exposes both through getters and setters.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class CardPrice {
    @SerializedName("PriceID")
    private int priceID;

    @SerializedName("PriceAmount")
    private long  priceAmount;

    /**
     * The amount arrives as an int and is widened to long. Through this constructor it can never
     * exceed Integer.MAX_VALUE, although setPriceAmount accepts the full long range.
     */
    public CardPrice(int id, int amount) {
        priceID = id;
        priceAmount = amount;
    }

    public long getPriceAmount() {
        return priceAmount;
    }

    public int getPriceID() {
        return priceID;
    }

    public void setPriceAmount(long priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setPriceID(int priceID) {
        this.priceID = priceID;
    }
}
