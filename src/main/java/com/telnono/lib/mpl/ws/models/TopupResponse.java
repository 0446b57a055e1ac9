/*
 * Describes one charge option from the ChargeList of TopupObj, with its id, amounts, display label
 * and subtitle, and type and operator ids.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopupResponse  implements Serializable{

    @SerializedName("ID")
    public int     ID;

    /**
     * Amount and PayAmount are separate JSON values, and an absent key leaves either at 0.
     */
    @SerializedName("Amount")
    public int     Amount;

    @SerializedName("PayAmount")
    public int     PayAmount;

    @SerializedName(value = "PayLabel")
    public String PayLabel;

    @SerializedName(value = "SubTitle")
    public String SubTitle;

    @SerializedName(value = "TypeId")
    public int     TypeId;

    @SerializedName(value = "OperatorId")
    public int     OperatorId;
}
