package pec.core.model.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

import pec.core.model.BasketItem;

/**
 * Amounts and BasketID are primitive longs that default to 0. The dates are unparsed Strings.
 */
public class GetFinalCheckResponse implements Serializable{
    /**
     * Quantity is stored apart from basketItemsList, so it need not equal the list's size.
     */
    @rz("Quantity")
    private int Quantity;
    @rz("BasketID")
    private long BasketID;
    @rz("PayableAmount")
    private long PayableAmount;
    @rz("DiscountAmount")
    private long DiscountAmount;
    @rz("RegisteredMobile")
    private String RegisteredMobile;
    @rz("CreateDate")
    private String CreateDate;
    @rz("ExipreDate")
    private String ExipreDate;
    @rz("LastState")
    private int LastState;
    @rz("LastModifyDate")
    private String LastModifyDate;
    @rz("Token")
    private String Token;
    @rz("OrderId")
    private String OrderId;
    @rz("RRN")
    private String RRN;
    @rz("TraceNo")
    private String TraceNo;
    @rz("BasketItems")
    private ArrayList<BasketItem> basketItemsList;
    /**
     * yourPrice is the only field here with a setter. All other values are read-only once built.
     */
    @rz("yourPrice")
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<BasketItem> getBasketItemsList() {
        return basketItemsList;
    }
}
