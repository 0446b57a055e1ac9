package pec.core.model;

import pec.core.model.responses.GiftCardCategoryModel;

/**
 * One row of the gift card feed. The type is the row's view type in FeedAdapter (10 to 15); a row
 * made from a category is of type 15.
 */
public class ItemEntity {
    private int type;
    private String title;
    private GiftCardCategoryModel categoryModel;

    public ItemEntity() {
    }

    public ItemEntity(GiftCardCategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        this.type = 15;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GiftCardCategoryModel getCategoryModel() {
        return categoryModel;
    }
}
