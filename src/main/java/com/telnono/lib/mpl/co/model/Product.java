/*
 * Holds a product's names, feature text, image URL, numeric id and a long amount; only Amount,
 * ProductID and ProductName can be set here, while the other fields have getters alone and stay
 * null unless filled some other way.
 */
package com.telnono.lib.mpl.co.model;

import java.io.Serializable;

public class Product implements Serializable {

    private String ImageUrl;
    private String ProductName;
    private String ProductNameEN;
    /**
     * A long, so amounts past the int range fit; it is 0 until set.
     */
    private long Amount;
    private String ProductFeatures;
    private int ProductID;

    public long getAmount() {
        return Amount;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getProductFeatures() {
        return ProductFeatures;
    }

    public int getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductNameEN() {
        return ProductNameEN;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }


}
