/*
 * Maps a payload with the keys Groups, Newest, Popular and Banners into four lists, two of product
 * groups and two of product infos. getCategories returns the list read from "Groups". With no
 * setters, Gson fills the fields, and each getter returns that list itself, or null if its key was
 * absent.
 */
package com.telnono.lib.mpl.co.model;

import com.github.io.ProductGroup;
import com.github.io.ProductInfo2;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeProductResponseModel {

    @SerializedName("Groups")
    private List<ProductGroup> categoryList;
    @SerializedName("Newest")
    private List<ProductInfo2> newList;
    @SerializedName("Popular")
    private List<ProductInfo2> popularList;
    @SerializedName("Banners")
    private List<ProductGroup> bannerList;

    public List<ProductGroup> getBanners() {
        return bannerList;
    }

    public List<ProductGroup> getCategories() {
        return categoryList;
    }

    public List<ProductInfo2> getNewList() {
        return newList;
    }

    public List<ProductInfo2> getPopularList() {
        return popularList;
    }
}
