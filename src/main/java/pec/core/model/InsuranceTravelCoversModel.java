package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceTravelCoversModel implements Serializable {

    /**
     * id is an int here, while the fire and option models hold their ids as strings.
     */
    @SerializedName("id")
    private int id;
    /**
     * Accepts InsuranceName, insuranceName or name. The value key differs from the first alternate
     * only in letter case.
     */
    @SerializedName(alternate = {"insuranceName","name"},value = "InsuranceName")
    private String name;
    private String image;
    private int popularity;
    /**
     * The primary key insurancePrice is lower camel case and InsurancePrice is only an alternate,
     * so output is written as insurancePrice.
     */
    @SerializedName(alternate = {"InsurancePrice","realPrice"},value = "insurancePrice")
    private String realPrice;
    private String discountedPrice;
    private boolean isDiscount;

    public InsuranceTravelCoversModel() {
    }

    /**
     * Argument order differs from field order: discountedPrice comes before realPrice, and
     * popularity comes last.
     */
    public InsuranceTravelCoversModel(int id, String name, String image, String discountedPrice, String realPrice, boolean isDiscount, int popularity) {
        this.id = id;
        this.image = image;
        this.discountedPrice = discountedPrice;
        this.realPrice = realPrice;
        this.isDiscount = isDiscount;
        this.popularity = popularity;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public String getName() {
        return name;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }
}
