package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One gift card product with id, local and English names, model, features text, group id and image
 * URL, read from JSON by key.
 */
public class MainGiftCardModel {
    @SerializedName("ProductID")
    private int productId;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("ProductNameEN")
    private String productNameEn;
    @SerializedName("ProductModel")
    private String productModel;
    @SerializedName("ProductFeatures")
    private String productFeatures;
    /**
     * Kept as a string, while productId is an int, so an absent ProductID reads as 0 but an absent
     * GroupID reads as null.
     */
    @SerializedName("GroupID")
    private String groupId;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameEn() {
        return productNameEn;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductFeatures() {
        return productFeatures;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
