/*
 * Serializable, read-only Gson model of one terminal transaction. It holds identifiers, amounts,
 * mobile numbers, bill and card data, status and type codes, and a list of serial strings. Apart
 * from TermNo, which maps to terminalNumber, and SerialList, which maps to serialList, each field
 * has the same name as its JSON key. When a key is missing, numeric fields read as 0 and strings
 * and the list read as null.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TerminalTrans implements Serializable {
    @SerializedName("PayId")
    private String PayId;

    public long getAmount() {
        return Amount;
    }

    @SerializedName("Amount")
    private long Amount;
    @SerializedName("RRN")
    private String RRN;
    @SerializedName("TraceNo")
    private int TraceNo;
    @SerializedName("TransSerial")
    private String TransSerial;

    /**
     * MobileToCharge and MobileNo are stored as longs, so a leading zero cannot be kept and is
     * lost when the value is turned back into text.
     */
    public long getMobileToCharge() {
        return MobileToCharge;
    }

    @SerializedName("MobileToCharge")
    private long MobileToCharge;

    public String getBillId() {
        return BillId;
    }

    public String getCardNo() {
        return CardNo;
    }

    @SerializedName("BillId")
    private String BillId;
    @SerializedName("CardNo")
    private String CardNo;
    @SerializedName("ReceiptTitle")
    private String ReceiptTitle;

    public long getMobileNo() {
        return MobileNo;
    }

    @SerializedName("MobileNo")
    private long MobileNo;

    /**
     * SAmount is a long separate from Amount; nothing here relates the two, and each is returned
     * as received.
     */
    public long getSAmount() {
        return SAmount;
    }

    @SerializedName("SAmount")
    private long SAmount;
    @SerializedName("LocationTitle")
    private String LocationTitle;
    /**
     * TransStatus and TransType are plain int codes with no meaning assigned in this class, and a
     * missing key reads as 0.
     */
    @SerializedName("TransStatus")
    private int TransStatus;
    @SerializedName("Comment")
    private String Comment;

    public String getPayId() {
        return PayId;
    }

    public String getRRN() {
        return RRN;
    }

    public int getTraceNo() {
        return TraceNo;
    }

    public String getTransSerial() {
        return TransSerial;
    }

    public String getReceiptTitle() {
        return ReceiptTitle;
    }

    public String getLocationTitle() {
        return LocationTitle;
    }

    public String getComment() {
        return Comment;
    }

    public String getTransTime() {
        return TransTime;
    }

    public int getTransStatus() {
        return TransStatus;
    }

    public int getTransType() {
        return TransType;
    }

    public int getTerminalNumber() {
        return terminalNumber;
    }

    @SerializedName("TransTime")
    private String TransTime;
    @SerializedName("TransType")
    private int TransType;
    /**
     * The JSON key TermNo lands in this field, which is read through getTerminalNumber.
     */
    @SerializedName("TermNo")
    private int terminalNumber;

    public ArrayList<String> getSerialList() {
        return serialList;
    }

    /**
     * Unlike the other fields this one is package-private. getSerialList returns the list itself,
     * or null when SerialList is absent.
     */
    @SerializedName("SerialList")
    ArrayList<String> serialList;
}
