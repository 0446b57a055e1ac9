package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

/**
 * One place type of fire insurance (placeTypes of FireInsuranceInfoResponse), keyed like Distance.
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
