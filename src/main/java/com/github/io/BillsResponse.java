/*
 * Gson model of a bills reply: each field is filled from the JSON key named in its
 * @SerializedName, with a list of Bill2 entries under "Bills". Keys absent from the JSON leave
 * their field null, and that includes the Integer fields of Bill2.
 */
package com.github.io;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BillsResponse implements Serializable
{

    @SerializedName("PlateNumber")
    @Expose
    public String plateNumber;
    @SerializedName("TotalAmount")
    @Expose
    public String totalAmount;
    @SerializedName("PayMessage")
    @Expose
    public String payMessage;
    @SerializedName("UnPaidMessage")
    @Expose
    public String unPaidMessage;
    @SerializedName("Bills")
    @Expose
    public ArrayList<Bill2> bills ;

    /**
     * Bill2 is an inner class, not a static one, so each Bill2 keeps a reference to an enclosing
     * BillsResponse, and Java serialization of a Bill2 writes that object too.
     */
    public class Bill2 implements Serializable
    {

        @SerializedName("Token")
        @Expose
        public String token;
        @SerializedName("TypeId")
        @Expose
        public Integer typeId;
        @SerializedName("BillStatus")
        @Expose
        public Integer billStatus;
        @SerializedName("BillId")
        @Expose
        public String billId;
        @SerializedName("PayId")
        @Expose
        public String payId;
        @SerializedName("Amount")
        @Expose
        public Integer amount;
        @SerializedName("Date")
        @Expose
        public String date;
        @SerializedName("Location")
        @Expose
        public String location;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
