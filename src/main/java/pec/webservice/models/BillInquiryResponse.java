/*
 * Gson model of a bill inquiry reply. It carries two messages, a token, a list of code and title
 * details, and a list of bills, each with a bill ID, a payment ID, an amount and a title. Every
 * class is Serializable.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BillInquiryResponse implements Serializable {
    @SerializedName("DetailMessage")
    public String DetailMessage;
    @SerializedName("InquiryMessage")
    public String InquiryMessage;
    @SerializedName("Token")
    public String Token;
    @SerializedName("DetailList")
    public ArrayList<DetailList> detailList;
    @SerializedName("InqueryList")
    public ArrayList<InqueryList> inquiryList;

    /**
     * As a non-static inner class, each instance refers to its enclosing response, so Java
     * serialization also writes that outer object, which is Serializable too.
     */
    public class DetailList implements Serializable {
        @SerializedName("Code")
        public String Code;
        @SerializedName("Title")
        public String Title;
    }

    /** One bill of the inquiry; current marks the one the user picked in the list. */
    public class InqueryList implements Serializable {
        @SerializedName("BillId")
        public String BillId;
        @SerializedName("PayId")
        public String PayId;
        @SerializedName("Amount")
        public String Amount;
        @SerializedName("Title")
        public String Title;
        /**
         * transient keeps this UI flag out of Java serialization, and Gson skips transient fields
         * by default, so it reads false after any deserialization.
         */
        private transient boolean current;

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
