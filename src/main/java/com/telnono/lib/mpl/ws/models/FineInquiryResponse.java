/*
 * Gson model for a fine inquiry: a list of Fine bills, a total amount, a plate number, and pay and
 * unpaid messages. Each Fine carries its title, date, location, amount, type, status, token, bill
 * id and pay id. Every field, outer and inner, has @Expose, so a Gson built to skip unexposed
 * fields still reads them all.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FineInquiryResponse implements Serializable{
    @Expose
    @SerializedName("Bills")
    public ArrayList<Fine> Bills;

    @Expose
    @SerializedName("TotalAmount")
    public String TotalAmount;

    /**
     * Filled from the key PlateNumber; keep the key if the field is renamed.
     */
    @Expose
    @SerializedName("PlateNumber")
    public String Plaque;

    @Expose
    @SerializedName("PayMessage")
    public String PayMessage;


    /**
     * Filled from the key UnPaidMessage.
     */
    @Expose
    @SerializedName("UnPaidMessage")
    public String Message;

    public class Fine implements Serializable{
        @Expose
        @SerializedName("Title")
        public String Title;
        @Expose
        @SerializedName("Date")
        public String Date;
        @Expose
        @SerializedName("Location")
        public String Location;
        /**
         * Boxed Integer, like TypeId and BillStatus, so a missing value stays null.
         */
        @Expose
        @SerializedName("Amount")
        public Integer Amount;
        @Expose
        @SerializedName("TypeId")
        public Integer TypeId;
        @Expose
        @SerializedName("BillStatus")
        public Integer BillStatus;
        @Expose
        @SerializedName("Token")
        public String Token;
        @Expose
        @SerializedName("BillId")
        public String BillId;
        @Expose
        @SerializedName("PayId")
        public String PayId;

    }
}
