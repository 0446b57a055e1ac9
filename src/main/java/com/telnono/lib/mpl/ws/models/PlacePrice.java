package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

/** One building cost per square meter of fire insurance (placeFees of FireInsuranceInfoResponse). */
public class PlacePrice {
    @SerializedName("id")
    public String id;
    @SerializedName("price")
    public String price;
}
