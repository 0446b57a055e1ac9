/*
 * Holds one terminal transaction record as Gson reads it, with every field bound to its JSON key
 * through @SerializedName and exposed through getters only. Amounts and phone numbers are longs;
 * status, type, trace and terminal numbers are ints; and card number, RRN, serial, bill and
 * payment ids and the time stay strings as sent. A missing numeric key leaves its field at 0, so a
 * zero Amount or SAmount cannot be told apart from an absent one.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TerminalTrans implements Serializable {
    @SerializedName(value = "CardNo")
    private String CardNo;
    @SerializedName(value = "RRN")
    private String RRN;
    @SerializedName(value = "TransSerial")
    private String TransSerial;
    @SerializedName(value = "BillId")
    private String BillId;
    @SerializedName(value = "PayId")
    private String PayId;
    @SerializedName(value = "TransTime")
    private String TransTime;
    @SerializedName(value = "Amount")
    private long   Amount;
    @SerializedName(value = "TransStatus")
    private int    TransStatus;
    @SerializedName(value = "TransType")
    private int    TransType;
    @SerializedName(value = "LocationTitle")
    private String LocationTitle;
    @SerializedName(value = "Comment")
    private String Comment;
    @SerializedName(value = "TraceNo")
    private int    TraceNo;
    /**
     * MobileNo and MobileToCharge are long, so any leading zero is lost: a value sent as the
     * string "0123" is returned by getMobileNo as 123.
     */
    @SerializedName(value = "MobileNo")
    private long    MobileNo;
    @SerializedName(value = "ReceiptTitle")
    private String ReceiptTitle;
    @SerializedName(value = "MobileToCharge")
    private long   MobileToCharge;
    @SerializedName(value = "SAmount")
    private long   SAmount;
    /**
     * The JSON key is TermNo while the field and getter use terminalNumber; renaming the field
     * keeps parsing working, but changing the annotation value does not.
     */
    @SerializedName(value = "TermNo")
    private int    terminalNumber;
    /**
     * Package-private with no setter; the list stays null when SerialList is absent from the JSON.
     */
    @SerializedName(value = "SerialList")
    ArrayList<String> serialList;

    public ArrayList<String> getSerialList() {
        return serialList;
    }

    public String getReceiptTitle() {
        return ReceiptTitle;
    }

    public long getMobileToCharge() {
        return MobileToCharge;
    }

    public long getMobileNo() {
        return MobileNo;
    }

    public int getTraceNo() {
        return TraceNo;
    }

    public String getComment() {
        return Comment;
    }

    public int getTransType() {
        return TransType;
    }

    public String getLocationTitle() {
        return LocationTitle;
    }

    public long getSAmount() {
        return SAmount;
    }

    public int getTerminalNumber() {
        return terminalNumber;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getRRN() {
        return RRN;
    }

    public String getTransSerial() {
        return TransSerial;
    }

    public long getAmount() {
        return Amount;
    }

    public String getBillId() {
        return BillId;
    }

    public String getPayId() {
        return PayId;
    }

    public int getTransStatus() {
        return TransStatus;
    }

    public String getTransTime() {
        return TransTime;
    }
}
