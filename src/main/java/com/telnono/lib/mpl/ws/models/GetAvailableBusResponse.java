/*
 * Gson model for one available bus service: company, bus type, prices, service number, departure
 * date and time, terminal names, group id, description, free seats and a main flag. Most values,
 * prices and seat count included, arrive as strings and need parsing before arithmetic.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAvailableBusResponse implements Serializable {
    @SerializedName("CompanyName")
    public String CompanyName;

    @SerializedName("CompanyNo")
    public String CompanyNo;

    @SerializedName("BusType")
    public String BusType;

    @SerializedName("Price")
    public String Price;

    @SerializedName("PriceTitle")
    public String PriceTitle;

    @SerializedName("FullPrice")
    public String FullPrice;

    @SerializedName("ServiceNo")
    public String ServiceNo;

    @SerializedName("DepartDate")
    public String DepartDate;

    @SerializedName("DepartTime")
    public String DepartTime;

    @SerializedName("DestTerminalName")
    public String DestTerminalName;

    @SerializedName("SourceTerminalName")
    public String SourceTerminalName;

    /**
     * Unlike the values around it, Token is a primitive int, so a missing key gives 0.
     */
    @SerializedName("Token")
    public int Token;

    @SerializedName("CompanyGroupId")
    public String CompanyGroupId;

    @SerializedName("Description")
    public String Description;

    @SerializedName("FreeSeatCount")
    public String FreeSeatCount;

    /**
     * Boxed Boolean, so it is null when the key is absent.
     */
    @SerializedName("IsMain")
    public Boolean IsMain;
}
