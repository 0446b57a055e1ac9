package pec.core.model.responses;

import java.util.List;

import o.rz;

import pec.core.model.Product;

public class GiftCardCategoryModel {
    /**
     * groupId is an int here but a String in MainGiftCardModel. Matching the two needs a
     * conversion.
     */
    @rz("GroupID")
    private int groupId;
    @rz("GroupTitle")
    private String groupTitle;
    @rz("ProductTypeID")
    private int productTypeID;
    @rz("Products")
    private List<Product> products;
    @rz("ImageUrl")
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
