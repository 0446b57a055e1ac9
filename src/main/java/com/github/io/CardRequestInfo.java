/*
 * Serializable record of a card request whose four fields Gson maps to the JSON keys AgencyTitle,
 * CardNumber, RequestId and RequestTitle.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardRequestInfo implements Serializable {
    @SerializedName("AgencyTitle")
    public String agencyTitle;
    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("RequestId")
    public int requestId;
    @SerializedName("RequestTitle")
    public String requestTitle;
}
