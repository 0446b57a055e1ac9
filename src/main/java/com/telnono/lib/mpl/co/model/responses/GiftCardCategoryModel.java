/*
 * Gson model of one category group: ids, title, image URL and its Product list, read-only through
 * getters.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.Product;

import java.util.List;

public class GiftCardCategoryModel {
    @SerializedName("GroupID")
    private int groupId;

    @SerializedName("ProductTypeID")
    private int productTypeID;

    @SerializedName("GroupTitle")
    private String groupTitle;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Products")
    private List<Product> products;

    /**
     * Explicit no-arg constructor lets Gson instantiate the object before filling fields
     * reflectively.
     */
    public GiftCardCategoryModel() {
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductTypeID() {
        return productTypeID;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show through this object.
     */
    public List<Product> getProducts() {
        return products;
    }
}
