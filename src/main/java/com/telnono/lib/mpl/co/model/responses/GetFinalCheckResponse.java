/*
 * Gson model of a basket check result: identifiers, counts, long amounts, date strings, reference
 * strings and the basket items list, all read-only except the yourPrice flag.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.BasketItem;

import java.io.Serializable;
import java.util.ArrayList;

public class GetFinalCheckResponse implements Serializable {
    /**
     * Long and int fields default to 0 when their keys are absent.
     */
    @SerializedName("BasketID")
    private long BasketID;
    @SerializedName("LastState")
    private int LastState;
    @SerializedName("Quantity")
    private int Quantity;
    /**
     * PayableAmount and DiscountAmount arrive as separate values; nothing here subtracts one from
     * the other.
     */
    @SerializedName("PayableAmount")
    private long PayableAmount;
    @SerializedName("DiscountAmount")
    private long DiscountAmount;
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("LastModifyDate")
    private String LastModifyDate;
    /**
     * The key is spelled ExipreDate and must match the response exactly for this field to bind.
     */
    @SerializedName("ExipreDate")
    private String ExipreDate;
    @SerializedName("RRN")
    private String RRN;
    @SerializedName("TraceNo")
    private String TraceNo;
    @SerializedName("RegisteredMobile")
    private String RegisteredMobile;
    @SerializedName("OrderId")
    private String OrderId;
    @SerializedName("Token")
    private String Token;
    /**
     * Null when BasketItems is absent; Java serialization of this object also needs BasketItem to
     * be Serializable.
     */
    @SerializedName("BasketItems")
    private ArrayList<BasketItem> basketItemsList;
    @SerializedName("yourPrice")
    private boolean yourPrice;

    public long getBasketID() {
        return this.BasketID;
    }

    public ArrayList<BasketItem> getBasketItemsList() {
        return this.basketItemsList;
    }

    public String getCreateDate() {
        return this.CreateDate;
    }

    public long getDiscountAmount() {
        return this.DiscountAmount;
    }

    public String getExipreDate() {
        return this.ExipreDate;
    }

    public String getLastModifyDate() {
        return this.LastModifyDate;
    }

    public int getLastState() {
        return this.LastState;
    }

    public String getOrderId() {
        return this.OrderId;
    }

    public long getPayableAmount() {
        return this.PayableAmount;
    }

    public int getQuantity() {
        return this.Quantity;
    }

    public String getRRN() {
        return this.RRN;
    }

    public String getRegisteredMobile() {
        return this.RegisteredMobile;
    }

    public String getToken() {
        return this.Token;
    }

    public String getTraceNo() {
        return this.TraceNo;
    }

    public boolean isYourPrice() {
        return this.yourPrice;
    }

    /**
     * The only setter, so callers can flip this flag after parsing while every other field keeps
     * its parsed value.
     */
    public void setYourPrice(boolean yourPrice) {
        this.yourPrice = yourPrice;
    }
}
