/*
 * Serializable traffic plan record whose public fields Gson fills from the annotated JSON keys. It
 * carries no logic.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrafficPlanInfo implements Serializable {

    @SerializedName("ValidDuration")
    public int validDuration;


    @SerializedName("RequestId")
    public int requestId;

    @SerializedName("Amount")
    public int amount;

    @SerializedName("TrafficPlanTypeTitle")
    public String trafficPlanTypeTitle;
}
