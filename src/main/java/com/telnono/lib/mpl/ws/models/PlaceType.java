package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

/** One place type of fire insurance (placeTypes of FireInsuranceInfoResponse). */
public class PlaceType {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
