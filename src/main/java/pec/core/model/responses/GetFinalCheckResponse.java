/*
 * Snapshot of a basket: quantity, amounts, dates, state, payment references and its items, all
 * read from JSON by key. Only yourPrice has a setter, so every other value stays fixed once
 * parsed. Dates and references stay strings, while the amounts and the basket id are longs.
 */
package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.BasketItem;

public class GetFinalCheckResponse implements Serializable{
    @SerializedName("Quantity")
    private int Quantity;
    @SerializedName("BasketID")
    private long BasketID;
    @SerializedName("PayableAmount")
    private long PayableAmount;
    @SerializedName("DiscountAmount")
    private long DiscountAmount;
    @SerializedName("RegisteredMobile")
    private String RegisteredMobile;
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * The JSON key and the field share the spelling ExipreDate, so the payload must use that exact
     * key for this field to fill.
     */
    @SerializedName("ExipreDate")
    private String ExipreDate;
    @SerializedName("LastState")
    private int LastState;
    @SerializedName("LastModifyDate")
    private String LastModifyDate;
    @SerializedName("Token")
    private String Token;
    @SerializedName("OrderId")
    private String OrderId;
    @SerializedName("RRN")
    private String RRN;
    @SerializedName("TraceNo")
    private String TraceNo;
    /**
     * The JSON key is BasketItems, while the field and getter use basketItemsList; a missing key
     * leaves the list null.
     */
    @SerializedName("BasketItems")
    private ArrayList<BasketItem> basketItemsList;
    /**
     * Unlike the other keys here, this one is lowercase, and the flag defaults to false when
     * absent.
     */
    @SerializedName("yourPrice")
    private boolean yourPrice;

    public boolean isYourPrice() {
        return yourPrice;
    }

    public void setYourPrice(boolean yourPrice) {
        this.yourPrice = yourPrice;
    }


    public int getQuantity() {
        return Quantity;
    }

    public long getBasketID() {
        return BasketID;
    }

    public long getPayableAmount() {
        return PayableAmount;
    }

    public long getDiscountAmount() {
        return DiscountAmount;
    }

    public String getRegisteredMobile() {
        return RegisteredMobile;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getExipreDate() {
        return ExipreDate;
    }

    public int getLastState() {
        return LastState;
    }

    public String getLastModifyDate() {
        return LastModifyDate;
    }

    public String getToken() {
        return Token;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getRRN() {
        return RRN;
    }

    public String getTraceNo() {
        return TraceNo;
    }

    public ArrayList<BasketItem> getBasketItemsList() {
        return basketItemsList;
    }
}
