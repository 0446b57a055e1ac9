/*
 * Describes a settlement reply read by Gson, in which each field name is bound to its JSON key
 * through @SerializedName. The reply holds a token, one invoice block, a list of settlements and a
 * list of extra data entries. Nested blocks use the inner InvoiceData and Settlement classes, and
 * every class is Serializable.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.AdditionalDatum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SettlementResponse implements Serializable {

    @SerializedName("Token")
    public String token;

    @SerializedName("InvoiceData")
    public InvoiceData invoiceData;

    @SerializedName("Settlements")
    public ArrayList<Settlement> settlements;

    @SerializedName("AdditionalData")
    public ArrayList<AdditionalDatum> additionalData;

    /**
     * This is an inner class rather than a static nested one, so each instance is tied to an
     * enclosing SettlementResponse.
     */
    public class InvoiceData implements Serializable {
        @SerializedName("InvoiceNumber")
        public String invoiceNumber;
        @SerializedName("FirstName")
        public String firstName;
        @SerializedName("LastName")
        public String lastName;
        @SerializedName("CardNumber")
        public String cardNumber;
        /**
         * Amount is an int here, while Settlement keeps its amount as a String.
         */
        @SerializedName("Amount")
        public int amount;
        @SerializedName("SegmentId")
        public String segmentId;
    }

    public class Settlement implements Serializable {
        @SerializedName("Id")
        public String settlementId;
        @SerializedName("Title")
        public String title;
        /**
         * Starts as an empty string in code, and this Amount is typed as String, unlike the int
         * amount of InvoiceData.
         */
        @SerializedName("Amount")
        public String amount = "";
        /**
         * Each settlement has its own AdditionalData list under the same JSON key as the top-level
         * one.
         */
        @SerializedName("AdditionalData")
        public ArrayList<AdditionalDatum> additionalData;
    }

}
