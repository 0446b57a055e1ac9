package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A life-insurance company offered to the user, with its logo, popularity and price. The screens
 * keep one entry per insured person and set the price each person was quoted.
 */
public class InsuranceLifeBrand implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private String id;
    @SerializedName(value = "Name", alternate = "name")
    private String name;
    @SerializedName(value = "Image", alternate = "image")
    private String image;
    @SerializedName(value = "Popularity", alternate = "popularity")
    private int popularity;
    @SerializedName(value = "RealPrice", alternate = "realPrice")
    private String realPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }
}
