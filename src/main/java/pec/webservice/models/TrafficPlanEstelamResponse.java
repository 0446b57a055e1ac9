/*
 * Traffic-plan inquiry result: ValidDuration, plan type title, Amount and RequestId; the numbers
 * are ints that read 0 when a key is absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TrafficPlanEstelamResponse implements Serializable {

    @SerializedName("ValidDuration")
    public int ValidDuration;

    @SerializedName("TrafficPlanTypeTitle")
    public String TrafficPlanTypeTitle;

    @SerializedName("Amount")
    public int Amount;

    @SerializedName("RequestId")
    public int RequestId;
}
