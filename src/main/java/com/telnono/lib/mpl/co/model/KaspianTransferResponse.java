/*
 * Read-only Gson model of a transfer reply: a service id, a transaction date string and a list of
 * AdditionalDatum entries.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KaspianTransferResponse {


    @SerializedName("ServiceId")
    @Expose
    private int ServiceId;
    @SerializedName("TransDate")
    @Expose
    private String TransDate;
    /**
     * Starts as null, so getAdditionalData returns null, not an empty list, when the JSON has no
     * AdditionalData key.
     */
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> AdditionalData = null;

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return AdditionalData;
    }

    public int getServiceId() {
        return ServiceId;
    }

    public String getTransDate() {
        return TransDate;
    }

}
