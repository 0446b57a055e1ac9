/*
 * Holds a Gson-mapped service record with an id, a service id, a transaction date and a list of
 * additional data. Every field is marked @Expose and exposed only through getters.
 */
package com.github.io;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.AdditionalDatum;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceItem implements Serializable {

    /**
     * Starts as null, so getAdditionalData returns null unless deserialization sets it.
     */
    @Expose
    @SerializedName("AdditionalData")
    private ArrayList<AdditionalDatum> additionalData = null;
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("ServiceId")
    private int serviceId;
    @Expose
    @SerializedName("TransDate")
    private String transDate;

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

    public String getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getTransDate() {
        return transDate;
    }

}
