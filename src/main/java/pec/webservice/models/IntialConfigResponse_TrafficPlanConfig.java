/*
 * Holds the traffic-plan configuration as two lists that Gson fills from the TypeList and
 * NumberPlateCharList keys; each list stays null when its key is absent.
 */
package pec.webservice.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_TrafficPlanConfig {

    @SerializedName("TypeList")
    public ArrayList<IntialConfigTrafficPlanTypeList> TypeList;

    @SerializedName("NumberPlateCharList")
    public ArrayList<IntialConfigTrafficNumberPlateCharList> NumberPlateCharList;
}
