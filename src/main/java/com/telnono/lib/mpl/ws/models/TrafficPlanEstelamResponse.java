/*
 * Carries one reply as Gson binds it: a plan type title, an amount, a request id and a duration,
 * each integer left at 0 when missing.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrafficPlanEstelamResponse implements Serializable {

    @SerializedName("TrafficPlanTypeTitle")
    public String TrafficPlanTypeTitle;

    @SerializedName("Amount")
    public int Amount;

    @SerializedName("RequestId")
    public int RequestId;

    @SerializedName("ValidDuration")
    public int ValidDuration;

}
