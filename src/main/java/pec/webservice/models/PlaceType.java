package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

/**
 * One building-type choice of fire insurance (placeTypes of FireInsuranceInfoResponse).
 */
public class PlaceType {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
