package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceResponse implements Serializable {

    /**
     * As an inner class, each instance holds a reference to an enclosing InvoiceResponse, and Java
     * serialization writes that reference along with it.
     */
    public class Settlements implements Serializable{
        @SerializedName("Amount")
        public String Amount = "";

        @SerializedName("Title")
        public String Title;

        @SerializedName("AdditionalData")
        public ArrayList<LabelValue> AdditionalData;

        @SerializedName("Id")
        public String Id;

    }

    public class InvoiceData implements Serializable {
        /**
         * This is an int amount, so values above 2,147,483,647 fail to parse.
         */
        @SerializedName("Amount")
        public int Amount;

        /**
         * The field is spelled FirsName but reads the JSON key "FirstName".
         */
        @SerializedName("FirstName")
        public String FirsName;

        @SerializedName("LastName")
        public String LastName;

        @SerializedName("CardNumber")
        public String CardNumber;

        @SerializedName("InvoiceNumber")
        public String InvoiceNumber;

        @SerializedName("SegmentId")
        public String SegmentId;

    }

    @SerializedName("Settlements")
    public ArrayList<Settlements> settlements;

    @SerializedName("Token")
    public String  Token;

    @SerializedName("InvoiceData")
    public InvoiceData invoiceData;

    @SerializedName("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;
}
