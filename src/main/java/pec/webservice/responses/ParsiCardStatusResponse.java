/*
 * Serializable Gson model of a card's status: the strings Active and Suspend, plus the IsActive
 * flag.
 */
package pec.webservice.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ParsiCardStatusResponse implements  Serializable {

    @SerializedName("Active")
    private String Active;

    @SerializedName("Suspend")
    private String Suspend;

    /**
     * Read through isActive(); from JSON it comes from the key IsActive.
     */
    @SerializedName("IsActive")
    private boolean isActive;

    public String getActive() {
        return Active;
    }

    public String getSuspend() {
        return Suspend;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Sets only the flag and Suspend, so Active stays null when an object is built this way.
     */
    public ParsiCardStatusResponse(boolean isActive, String Suspend) {
        this.isActive = isActive;
        this.Suspend = Suspend;
    }
}
