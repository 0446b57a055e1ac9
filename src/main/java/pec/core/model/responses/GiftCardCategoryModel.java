/*
 * One gift card group with id, title, product type id, image URL and its Product list, all read
 * from JSON by key.
 */
package pec.core.model.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pec.core.model.Product;

public class GiftCardCategoryModel {
    /**
     * groupId is an int here, while MainGiftCardModel keeps GroupID as a string, so matching the
     * two needs a conversion.
     */
    @SerializedName("GroupID")
    private int groupId;
    @SerializedName("GroupTitle")
    private String groupTitle;
    @SerializedName("ProductTypeID")
    private int productTypeID;
    @SerializedName("Products")
    private List<Product> products;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public int getProductTypeID() {
        return productTypeID;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
