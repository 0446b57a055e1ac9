package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.Distance;
import com.telnono.lib.mpl.ws.models.PlacePrice;
import com.telnono.lib.mpl.ws.models.PlaceType;

import java.util.List;

/**
 * Carries three lookup lists from one reply: airport distances, per-place fees and place types.
 * They are exposed only through getters, so no setter can replace them after Gson fills them.
 */
public class FireInsuranceInfoResponse {

    @SerializedName("airPortDistances")
    private List<Distance> airPortDistances;

    /**
     * The JSON key placeFees is read into eachMeterFees and returned by getEachMeterFees.
     */
    @SerializedName("placeFees")
    private List<PlacePrice> eachMeterFees;

    @SerializedName("placeTypes")
    private List<PlaceType> placeTypes;

    public List<Distance> getAirPortDistances() {
        return airPortDistances;
    }

    public List<PlacePrice> getEachMeterFees() {
        return eachMeterFees;
    }

    public List<PlaceType> getPlaceTypes() {
        return placeTypes;
    }
}
