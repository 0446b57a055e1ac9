/*
 * Holds one agency request record as plain public fields whose JSON keys are set by Gson's
 * SerializedName annotations, and is Serializable so the whole object can be passed along.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgencyRequest implements Serializable {
    @SerializedName(value = "AgencyAddress")
    public String agencyAddress;
    @SerializedName(value = "AgencyCode")
    public String agencyCode;
    @SerializedName(value = "AgencyTitle")
    public String agencyTitle;
    /**
     * The JSON key "AgencyTell" is mapped onto the field named agencyPhone, so the field can be
     * renamed but the key must stay as it is.
     */
    @SerializedName(value = "AgencyTell")
    public String agencyPhone;
    @SerializedName(value = "LastStatusTitle")
    public String lastStatusTitle;
    @SerializedName(value = "Description")
    public String description;
    @SerializedName(value = "CreationDate")
    public String creationDate;
    @SerializedName(value = "RequestTitle")
    public String requestTitle;
    @SerializedName(value = "CardNumber")
    public String cardNumber;
    @SerializedName(value = "LastStatus")
    public int lastStatus;
    @SerializedName(value = "TrackingCode")
    public int trackingCode;
    @SerializedName(value = "Amount")
    public int amount;
}
