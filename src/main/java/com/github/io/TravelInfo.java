package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TravelInfo implements Serializable {

    @SerializedName("airPortDistances")
    private List<TitledItem2> airPortDistances;

    public List<TitledItem2> getAirPortDistances() {
        return airPortDistances;
    }

    public List<PriceItem> getPlaceFees() {
        return placeFees;
    }

    public List<PlaceTypeItem> getPlaceTypes() {
        return placeTypes;
    }

    @SerializedName("placeFees")
    private List<PriceItem> placeFees;

    @SerializedName("placeTypes")
    private List<PlaceTypeItem> placeTypes;

}
