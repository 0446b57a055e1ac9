package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

/**
 * One price-per-square-metre choice of fire insurance (placeFees of FireInsuranceInfoResponse).
 */
public class PlacePrice {

    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
