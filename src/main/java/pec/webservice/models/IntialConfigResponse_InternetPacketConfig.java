/*
 * Internet packet settings: the list of bolton types.
 */
package pec.webservice.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_InternetPacketConfig {

    @SerializedName("BoltonTypelist")
    public ArrayList<IntialConfigResponse_InternetPacketConfig_BoltonTypeList>
            BoltonTypelist;
}
