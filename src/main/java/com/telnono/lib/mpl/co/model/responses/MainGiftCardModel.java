/*
 * Read-only Gson model for one gift card product. Capitalized JSON keys map onto camel-case
 * fields, and only getters are offered.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class MainGiftCardModel {
    @SerializedName("GroupID")
    private String groupId;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("ProductFeatures")
    private String productFeatures;
    /**
     * An int, so it reads 0 when the ProductID key is absent, unlike the string fields, which stay
     * null.
     */
    @SerializedName("ProductID")
    private int productId;
    @SerializedName("ProductModel")
    private String productModel;
    @SerializedName("ProductName")
    private String productName;
    /**
     * Filled from the ProductNameEN key, separately from ProductName; neither field falls back to
     * the other.
     */
    @SerializedName("ProductNameEN")
    private String productNameEn;

    public String getGroupId() {
        return groupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductFeatures() {
        return productFeatures;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameEn() {
        return productNameEn;
    }
}
