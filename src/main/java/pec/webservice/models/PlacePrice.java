package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

/**
 * One building cost per square meter of fire insurance (placeFees of FireInsuranceInfoResponse); the
 * price is a whole number of Rials as text.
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
