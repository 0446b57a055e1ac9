/*
 * Read-only Gson model of a transaction status change: a boxed status, a confirmation flag from
 * the key IsConfirm, and an extra data list.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionUpdate {


    /**
     * This is a boxed Integer, so getStatus returns null when the key is missing, and callers must
     * check for null before unboxing.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("IsConfirm")
    @Expose
    private boolean IsConfirmed;
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> additionalData = null;

    public Integer getStatus() {
        return status;
    }

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

}
