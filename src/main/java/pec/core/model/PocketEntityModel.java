package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gift-card pocket (envelope) of a basket item: its product name and picture.
 */
public class PocketEntityModel implements Serializable {

    @SerializedName("ProductName")
    private String productName;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public PocketEntityModel(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
