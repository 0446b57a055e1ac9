/*
 * Traffic fine inquiry result: a list of fines, unpaid and pay messages, the plate number and a
 * total amount held as a string. Each field carries @Expose, which only matters when Gson is built
 * to exclude fields without it.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FineInquiryResponse implements Serializable {

    @SerializedName("Bills")
    @Expose
    public ArrayList<Fine> Bills;

    /**
     * The JSON key "UnPaidMessage" is stored in Message.
     */
    @SerializedName("UnPaidMessage")
    @Expose
    public String Message;

    @SerializedName("PayMessage")
    @Expose
    public String PayMessage;

    /**
     * The JSON key "PlateNumber" is stored in Plaque.
     */
    @SerializedName("PlateNumber")
    @Expose
    public String Plaque;

    @SerializedName("TotalAmount")
    @Expose
    public String TotalAmount;

    /**
     * A single fine. Its numbers are boxed Integer, so missing keys give null rather than 0.
     */
    public class Fine implements Serializable {

        @SerializedName("Amount")
        @Expose
        public Integer Amount;

        @SerializedName("BillId")
        @Expose
        public String BillId;

        @SerializedName("BillStatus")
        @Expose
        public Integer BillStatus;

        @SerializedName("Date")
        @Expose
        public String Date;

        @SerializedName("Location")
        @Expose
        public String Location;

        @SerializedName("PayId")
        @Expose
        public String PayId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Token")
        @Expose
        public String Token;

        @SerializedName("TypeId")
        @Expose
        public Integer TypeId;

    }

}
