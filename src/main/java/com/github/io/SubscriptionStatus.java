/*
 * Serializable subscription status whose Gson names are IsActive, Active and Suspend.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionStatus implements Serializable{
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("Active")
    private String active;
    @SerializedName("Suspend")
    private String suspend;

    /**
     * Sets only isActive and suspend; active stays null unless Gson fills it from JSON.
     */
    public SubscriptionStatus(boolean isActive, String suspendMsg) {
        this.isActive = isActive;
        this.suspend = suspendMsg;
    }

    public String getActive() {
        return active;
    }

    public String getSuspend() {
        return suspend;
    }

    public boolean isActive() {
        return isActive;
    }
}
