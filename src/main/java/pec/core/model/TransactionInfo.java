/*
 * Maps one transaction record from JSON with Gson, using the capitalized keys in each
 * @SerializedName, and exposes it through plain getters and setters. The JSON key Id goes into
 * transId and IsConfirm goes into IsConfirmed.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInfo {

    /**
     * Kept as the received string, with no date parsing.
     */
    @SerializedName("TransDate")
    @Expose
    private String transDate;
    /**
     * Boxed, so it stays null when the JSON has no Status key. ServiceId and IsConfirmed are
     * primitives and fall back to 0 and false instead.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * Stays null when the key is absent, so any read of it needs a null check.
     */
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> additionalData = null;
    @SerializedName("ServiceId")
    @Expose
    private int ServiceId;
    @SerializedName("Id")
    @Expose
    private String transId;
    @SerializedName("IsConfirm")
    @Expose
    private boolean IsConfirmed;

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String value) {
        this.transDate = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(ArrayList<AdditionalDatum> value) {
        this.additionalData = value;
    }

    public int getServiceId() {
        return ServiceId;
    }

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        IsConfirmed = confirmed;
    }
}
