/*
 * Describes one fire-insurance offer: id, name, image, popularity, real and discounted prices, and
 * duration text, plus UI state for the selected option, filtering, expansion and discount. Gson
 * writes the keys id, name, realPrice and discountedPrice. On input it also accepts the alternates
 * InsuranceId, InsuranceName, InsurancePrice and DiscountedPrice, so one class reads both payload
 * shapes.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceFireCovers implements Serializable{

    @SerializedName(value = "id",alternate = "InsuranceId")
    private String InsuranceID;
    @SerializedName(value = "name",alternate = "InsuranceName")
    private String insuranceName;
    /**
     * image and popularity have no annotation, so they bind only to their exact field names.
     */
    private String image;
    private int popularity;
    @SerializedName(value = "realPrice",alternate = "InsurancePrice")
    private String price;
    @SerializedName(value = "discountedPrice",alternate = "DiscountedPrice")
    private String discountedPrice;
    /**
     * With no annotation this binds only to lower-camel "insuranceDuration"; a payload key
     * "InsuranceDuration" would not fill it. Neither constructor sets it, so it stays null until
     * the setter or Gson assigns it.
     */
    private String insuranceDuration;
    /**
     * These package-private flags are false until set, and same-package code can write them
     * directly.
     */
    boolean isExtended;
    boolean isFiltered;
    /**
     * Defaults to 0. This class holds no list it could index, so the caller decides what the
     * position refers to.
     */
    private int selectedInsuranceOptionPosition;
    /**
     * Neither constructor sets this flag, so it stays false unless setDiscount runs or a payload
     * carries the exact key "isDiscount".
     */
    private boolean isDiscount;

    public InsuranceFireCovers() {
    }

    /**
     * The price argument is the value written under the "realPrice" key. insuranceDuration stays
     * null and every flag stays false.
     */
    public InsuranceFireCovers(String insuranceId, String insuranceName, String image, int popularity, String price, String discountedPrice) {
        this.InsuranceID = insuranceId;
        this.insuranceName = insuranceName;
        this.image = image;
        this.popularity = popularity;
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelectedInsuranceOptionPosition(int selectedInsuranceOptionPosition) {
        this.selectedInsuranceOptionPosition = selectedInsuranceOptionPosition;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getImage() {
        return image;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public String getInsuranceID() {
        return InsuranceID;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getPrice() {
        return price;
    }

    public int getSelectedInsuranceOptionPosition() {
        return selectedInsuranceOptionPosition;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }

    public void setInsuranceID(String insuranceID) {
        InsuranceID = insuranceID;
    }
}
