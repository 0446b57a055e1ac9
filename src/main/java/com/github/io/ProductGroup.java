/*
 * Serializable model of a product group. Gson fills its fields from the JSON keys GroupID,
 * GroupTitle, ImageUrl, ProductTypeID and Products, and the class exposes only getters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.Product;

import java.io.Serializable;
import java.util.List;

public class ProductGroup implements Serializable {
    @SerializedName("GroupID")
    private int groupId;
    @SerializedName("GroupTitle")
    private String groupTitle;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("ProductTypeID")
    private int productTypeId;
    /**
     * Stays null when the JSON has no Products key, so getProducts can return null.
     */
    @SerializedName("Products")
    private List<Product> products;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public List<Product> getProducts() {
        return products;
    }
}
