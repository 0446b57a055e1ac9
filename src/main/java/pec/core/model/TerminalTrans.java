package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Every field has only a getter, so instances are read-only through the public API. serialList is
 * package-private.
 */
public class TerminalTrans implements Serializable {
    @rz(value = "CardNo")
    private String CardNo;
    @rz(value = "RRN")
    private String RRN;
    @rz(value = "TransSerial")
    private String TransSerial;
    @rz(value = "BillId")
    private String BillId;
    @rz(value = "PayId")
    private String PayId;
    @rz(value = "TransTime")
    private String TransTime;
    @rz(value = "Amount")
    private long   Amount;
    /**
     * TransStatus and TransType are plain ints with no named values here, and read 0 when absent.
     */
    @rz(value = "TransStatus")
    private int    TransStatus;
    @rz(value = "TransType")
    private int    TransType;
    @rz(value = "LocationTitle")
    private String LocationTitle;
    @rz(value = "Comment")
    private String Comment;
    @rz(value = "TraceNo")
    private int    TraceNo;
    /**
     * MobileNo and MobileToCharge are long, so a phone number with a leading zero cannot keep that
     * zero here.
     */
    @rz(value = "MobileNo")
    private long    MobileNo;
    @rz(value = "ReceiptTitle")
    private String ReceiptTitle;
    @rz(value = "MobileToCharge")
    private long   MobileToCharge;
    @rz(value = "SAmount")
    private long   SAmount;
    @rz(value = "TermNo")
    private int    terminalNumber;
    @rz(value = "SerialList")
    ArrayList<String> serialList;

    /**
     * Returns the stored list, or null when absent.
     */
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
