package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One airport-distance choice of fire insurance (airPortDistances of FireInsuranceInfoResponse).
 */
public class Distance {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
