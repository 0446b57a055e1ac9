/*
 * Gson model of a transaction's state: id, title, confirmation flag, status, date, service id,
 * amount, comment and an extra data list. Id, status, date, extra data, service id and the flag
 * have setters, while title, amount and comment are read-only.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionInfo {

    @SerializedName("Id")
    @Expose
    private String transId;
    @SerializedName("Title")
    @Expose
    private String Title;
    /**
     * The JSON key IsConfirm feeds this field, which is read and written through isConfirmed and
     * setConfirmed; a missing key reads as false.
     */
    @SerializedName("IsConfirm")
    @Expose
    private boolean IsConfirmed;
    /**
     * This is a boxed Integer, so a missing Status stays null, and unboxing getStatus() into an
     * int then throws a NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("TransDate")
    @Expose
    private String transDate;
    @SerializedName("AdditionalData")
    @Expose
    private ArrayList<AdditionalDatum> additionalData = null;
    @SerializedName("ServiceId")
    @Expose
    private int ServiceId;
    /**
     * Amount is a double here, so a fractional value such as 12.5 is kept, but whole amounts above
     * 2^53 lose precision.
     */
    @SerializedName("Amount")
    @Expose
    private double Amount;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public ArrayList<AdditionalDatum> getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(ArrayList<AdditionalDatum> additionalData) {
        this.additionalData = additionalData;
    }

    public int getServiceId() {
        return ServiceId;
    }

    public void setServiceId(int serviceId) {
        ServiceId = serviceId;
    }

    public String getTitle() {
        return Title;
    }

    @SerializedName("Comment")
    @Expose
    private String Comment;

    public double getAmount() {
        return Amount;
    }

    public String getComment() {
        return Comment;
    }

    public boolean isConfirmed() {
        return IsConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        IsConfirmed = confirmed;
    }
}
