/*
 * One bus trip offer: company, terminals, departure, seats and price. Most numeric-looking values,
 * such as FreeSeatCount, Price and FullPrice, arrive as strings and need parsing before any
 * arithmetic.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GetAvailableBusResponse implements Serializable {
    @SerializedName("BusType")
    public String BusType;

    @SerializedName("CompanyGroupId")
    public String CompanyGroupId;

    @SerializedName("CompanyName")
    public String CompanyName;

    @SerializedName("CompanyNo")
    public String CompanyNo;

    @SerializedName("DepartDate")
    public String DepartDate;

    @SerializedName("DepartTime")
    public String DepartTime;

    @SerializedName("Description")
    public String Description;

    @SerializedName("DestTerminalName")
    public String DestTerminalName;

    @SerializedName("FreeSeatCount")
    public String FreeSeatCount;

    @SerializedName("FullPrice")
    public String FullPrice;

    /**
     * A boxed Boolean is null when the key is absent.
     */
    @SerializedName("IsMain")
    public Boolean IsMain;

    @SerializedName("Price")
    public String Price;

    @SerializedName("PriceTitle")
    public String PriceTitle;

    @SerializedName("ServiceNo")
    public String ServiceNo;

    @SerializedName("SourceTerminalName")
    public String SourceTerminalName;

    /**
     * Unlike many other Token fields in these models, this one is an int.
     */
    @SerializedName("Token")
    public int Token;

}
