/*
 * Home screen lists read by Gson: categories from Groups, banners from Banners, the newest items
 * from Newest and the popular ones from Popular. Groups and banners share GiftCardCategoryModel,
 * while the other two lists use MainGiftCardModel. A missing key leaves its list null.
 */
package pec.core.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.GiftCardCategoryModel;
import pec.core.model.responses.MainGiftCardModel;

public class HomeProductResponseModel {

    @SerializedName("Groups")
    private List<GiftCardCategoryModel> categoryList;

    @SerializedName("Banners")
    private List<GiftCardCategoryModel> bannerList;

    @SerializedName("Newest")
    private List<MainGiftCardModel> newList;

    @SerializedName("Popular")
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
