/*
 * Gson model for the fire insurance info reply: the place types, a list of per-meter fees and the
 * airport distances, each filled from its JSON key and read through a plain getter.
 */
package pec.webservice.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.Distance;
import pec.webservice.models.PlacePrice;
import pec.webservice.models.PlaceType;

public class FireInsuranceInfoResponse {

    @SerializedName("placeTypes")
    private List<PlaceType> placeTypes;

    /**
     * The JSON key placeFees is bound to eachMeterFees, so the key and field names differ.
     */
    @SerializedName("placeFees")
    private List<PlacePrice> eachMeterFees;

    @SerializedName("airPortDistances")
    private List<Distance> airPortDistances;

    public List<PlacePrice> getEachMeterFees() {
        return eachMeterFees;
    }

    public List<PlaceType> getPlaceTypes() {
        return placeTypes;
    }

    public List<Distance> getAirPortDistances() {
        return airPortDistances;
    }

}
