/*
 * Card status read from JSON as an IsActive flag and Suspend and Active strings.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParsiCardStatusResponse implements Serializable {
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("Suspend")
    private String Suspend;
    @SerializedName("Active")
    private String Active;

    /**
     * Sets only isActive and Suspend; Active stays null unless it is filled from JSON.
     */
    public ParsiCardStatusResponse(boolean isActive, String suspend) {
        this.isActive = isActive;
        Suspend = suspend;
    }

    public String getActive() {
        return Active;
    }

    public String getSuspend() {
        return Suspend;
    }

    public boolean isActive() {
        return isActive;
    }
}
