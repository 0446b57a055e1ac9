/*
 * Wraps a single price kept as a String, with a plain getter and setter.
 */
package com.telnono.lib.mpl.co.model;

public class TravelInsurancePrice {
    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
