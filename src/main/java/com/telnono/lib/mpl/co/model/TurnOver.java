/*
 * Describes one account ledger entry: account, document, party and reference ids, amounts, debit
 * and balance, dates, trace numbers, titles and description. setModifiedDate is the only setter,
 * so every other private field stays null or 0 unless it is filled by reflection, as
 * deserialization does. The class is not Serializable, unlike most models beside it.
 */
package com.telnono.lib.mpl.co.model;

public class TurnOver {
    private long AccountID;
    private String AddData1;
    private String AgentName;
    private String Description;
    /**
     * Amounts are longs, so values past the int range fit; Amount, BalanceAmount and Debit read 0
     * when never filled, which looks the same as a real zero.
     */
    private long Amount;
    private long BalanceAmount;
    private long Debit;
    private String DocumentDate;
    private long DocumentID;
    private String modifiedDate;
    private long PartyID;
    /**
     * Dates are kept as Strings, so parsing, ordering or formatting is left to whoever reads them.
     */
    private String PersianDateTime;
    /**
     * RRN and TraceNo are held as numbers, so any leading zeros in their digits do not survive.
     */
    private long RRN;
    private long RefDocumentID;
    private String SegmentTitle;
    private String Title;
    private long TraceNo;

    public long getAccountID() {
        return AccountID;
    }

    public String getAddData1() {
        return AddData1;
    }

    public String getAgentName() {
        return AgentName;
    }

    public long getAmount() {
        return Amount;
    }

    public long getBalanceAmount() {
        return BalanceAmount;
    }

    public long getDebit() {
        return Debit;
    }

    public String getDescription() {
        return Description;
    }

    public String getDocumentDate() {
        return DocumentDate;
    }

    public long getDocumentID() {
        return DocumentID;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public long getPartyID() {
        return PartyID;
    }

    public String getPersianDateTime() {
        return PersianDateTime;
    }

    public long getRRN() {
        return RRN;
    }

    public long getRefDocumentID() {
        return RefDocumentID;
    }

    public String getSegmentTitle() {
        return SegmentTitle;
    }

    public String getTitle() {
        return Title;
    }

    public long getTraceNo() {
        return TraceNo;
    }

    /**
     * Lets a caller replace modifiedDate after the object is built; no other field can be changed
     * this way.
     */
    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
