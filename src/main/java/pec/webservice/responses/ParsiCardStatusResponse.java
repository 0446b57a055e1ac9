package pec.webservice.responses;

import java.io.Serializable;

import o.JsonName;

public class ParsiCardStatusResponse implements  Serializable {

    @JsonName("Active")
    private String Active;

    @JsonName("Suspend")
    private String Suspend;

    @JsonName("IsActive")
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
     * Only isActive and Suspend are set, so Active stays null on objects built with this
     * constructor.
     */
    public ParsiCardStatusResponse(boolean isActive, String Suspend) {
        this.isActive = isActive;
        this.Suspend = Suspend;
    }
}
