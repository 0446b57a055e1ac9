/*
 * Holds the confirmation flag, status and additional data of a transaction update read from JSON
 * by Gson. It has no setters or constructor, so its values come only from reflection-based
 * deserialization.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionUpdate {

    @SerializedName("IsConfirm")
    @Expose
    private boolean IsConfirmed;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> additionalData = null;

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public Integer getStatus() {
        return status;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }
}
