/*
 * Gson model of a confirmation reply. The JSON keys IsConfirm, Status and AdditionalData map to
 * the three private fields, which are read only through getters.
 */
package com.github.io;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.AdditionalDatum;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfirmationResponse implements Serializable {

    @SerializedName("IsConfirm")
    @Expose
    private boolean confirm;

    public boolean isConfirm() {
        return confirm;
    }

    /**
     * This is a boxed Integer, so getStatus returns null when the reply has no Status key.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> additionalData = null;

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

    public Integer getStatus() {
        return status;
    }

}
