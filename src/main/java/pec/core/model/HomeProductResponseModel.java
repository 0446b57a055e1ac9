package pec.core.model;

import java.util.List;

import o.rz;

import pec.core.model.responses.GiftCardCategoryModel;
import pec.core.model.responses.MainGiftCardModel;

/**
 * Banners reuse the category model type, and the newest and popular lists share the gift card
 * type. The getters return the stored lists, which may be null.
 */
public class HomeProductResponseModel {

    @rz("Groups")
    private List<GiftCardCategoryModel> categoryList;

    @rz("Banners")
    private List<GiftCardCategoryModel> bannerList;

    @rz("Newest")
    private List<MainGiftCardModel> newList;

    @rz("Popular")
    private List<MainGiftCardModel> popularList;


    public List<GiftCardCategoryModel> getCategoryList() {
        return categoryList;
    }

    public List<GiftCardCategoryModel> getBannerList() {
        return bannerList;
    }


    public List<MainGiftCardModel> getPopularList() {
        return popularList;
    }

    public List<MainGiftCardModel> getNewList() {
        return newList;
    }
}
