package pec.core.model.responses;

import o.rz;

public class MainGiftCardModel {
    /**
     * productId is an int but groupId is a String. GiftCardCategoryModel keeps GroupID as an int.
     */
    @rz("ProductID")
    private int productId;
    @rz("ProductName")
    private String productName;
    @rz("ProductNameEN")
    private String productNameEn;
    @rz("ProductModel")
    private String productModel;
    @rz("ProductFeatures")
    private String productFeatures;
    @rz("GroupID")
    private String groupId;
    @rz("ImageUrl")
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
