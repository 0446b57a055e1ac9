package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

/** One airport-distance choice of fire insurance (airPortDistances of FireInsuranceInfoResponse). */
public class Distance {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
