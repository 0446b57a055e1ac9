/*
 * Serializable product record that Gson fills from the JSON keys named in the SerializedName
 * annotations. It has getters but no setters, so it is read-only once parsed.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductInfo2 implements Serializable {

    /**
     * Gson matches fields by the annotated key, not the Java name: renaming a field leaves parsing
     * unchanged, but changing a key string does not.
     */
    @SerializedName("ProductID") private int productId;
    @SerializedName("ProductName") private String productName;
    @SerializedName("ProductNameEN") private String productNameEn;
    @SerializedName("ProductModel") private String productModel;
    @SerializedName("ProductFeatures") private String productFeatures;
    /**
     * Unlike productId, the group id is kept as a string, so a JSON number here is read through
     * Gson's string conversion.
     */
    @SerializedName("GroupID") private String groupId;
    @SerializedName("ImageUrl") private String imageUrl;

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
