package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A life-insurance company offered to the user, with its logo and price.
 */
public class InsuranceLifeBrand implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "Name", alternate = "name")
    private String name;
    @SerializedName(value = "Image", alternate = "image")
    private String image;
    @SerializedName(value = "RealPrice", alternate = "realPrice")
    private long realPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getRealPrice() {
        return realPrice;
    }
}
