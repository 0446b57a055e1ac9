/*
 * One traffic-plan type entry with its title, id and Amount, all three held as strings.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigTrafficPlanTypeList {
    @SerializedName("Amount")
    public String Amount;
    @SerializedName("TypeId")
    public String TypeId;
    @SerializedName("TypeTitle")
    public String TypeTitle;
}
