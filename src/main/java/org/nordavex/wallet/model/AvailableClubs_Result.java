package org.nordavex.wallet.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A club whose cards may pay for a service.
 */
public class AvailableClubs_Result implements Serializable {
    @SerializedName("_id")
    private String ID;

    public String getID() {
        return ID;
    }
}
