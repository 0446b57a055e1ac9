package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Serializable, so the nested Settlements and InvoiceData and LabelValue are Serializable too.
 */
public class InvoiceResponse implements Serializable {

    @rz("Token")
    public String Token;

    @rz("InvoiceData")
    public InvoiceData invoiceData;

    @rz("Settlements")
    public ArrayList<Settlements> settlements;

    @rz("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;


    /**
     * Non-static inner class: each instance holds its enclosing InvoiceResponse, and Java
     * serialization writes that instance as well.
     */
    public class Settlements implements Serializable {
        @rz("Amount")
        public String Amount = "";

        @rz("AdditionalData")
        public ArrayList<LabelValue> AdditionalData;

        @rz("Id")
        public String Id;

        @rz("Title")
        public String Title;

    }

    public class InvoiceData implements Serializable {
        @rz("CardNumber")
        public String CardNumber;

        @rz("InvoiceNumber")
        public String InvoiceNumber;

        /**
         * The field is FirsName while the annotation value is "FirstName".
         */
        @rz("FirstName")
        public String FirsName;

        @rz("LastName")
        public String LastName;

        /**
         * An int, so amounts above 2,147,483,647 do not fit.
         */
        @rz("Amount")
        public int Amount;

        @rz("SegmentId")
        public String SegmentId;
    }
}
