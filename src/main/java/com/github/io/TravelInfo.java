/*
 * Gson-mapped, serializable holder for airport distances, place fees and place types, each read
 * from the JSON key of the same name. Getters return the stored lists, which stay null when a key
 * is absent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import com.telnono.lib.mpl.ws.models.PlacePrice;
import com.telnono.lib.mpl.ws.models.PlaceType;

import java.io.Serializable;
import java.util.List;

public class TravelInfo implements Serializable {

    @SerializedName("airPortDistances")
    private List<TitledItem2> airPortDistances;

    public List<TitledItem2> getAirPortDistances() {
        return airPortDistances;
    }

    public List<PlacePrice> getPlaceFees() {
        return placeFees;
    }

    public List<PlaceType> getPlaceTypes() {
        return placeTypes;
    }

    @SerializedName("placeFees")
    private List<PlacePrice> placeFees;

    @SerializedName("placeTypes")
    private List<PlaceType> placeTypes;

}
