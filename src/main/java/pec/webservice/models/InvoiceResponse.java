/*
 * Invoice response that Gson fills from JSON: a Token, one InvoiceData block, a list of
 * Settlements and extra label/value pairs. Both nested types are inner (non-static) classes, so
 * each instance belongs to an enclosing InvoiceResponse.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InvoiceResponse implements Serializable {

    @SerializedName("Token")
    public String Token;

    @SerializedName("InvoiceData")
    public InvoiceData invoiceData;

    @SerializedName("Settlements")
    public ArrayList<Settlements> settlements;

    @SerializedName("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;


    public class Settlements implements Serializable {
        /**
         * Settlements.Amount is a string that starts empty, unlike the int Amount in InvoiceData.
         */
        @SerializedName("Amount")
        public String Amount = "";

        @SerializedName("AdditionalData")
        public ArrayList<LabelValue> AdditionalData;

        @SerializedName("Id")
        public String Id;

        @SerializedName("Title")
        public String Title;

    }

    public class InvoiceData implements Serializable {
        @SerializedName("CardNumber")
        public String CardNumber;

        @SerializedName("InvoiceNumber")
        public String InvoiceNumber;

        /**
         * The field is spelled FirsName but reads the FirstName key, so calling code must use
         * FirsName.
         */
        @SerializedName("FirstName")
        public String FirsName;

        @SerializedName("LastName")
        public String LastName;

        @SerializedName("Amount")
        public int Amount;

        @SerializedName("SegmentId")
        public String SegmentId;
    }
}
