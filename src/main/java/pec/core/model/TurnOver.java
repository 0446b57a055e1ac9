/*
 * Describes one account statement entry: document ids, dates as text, a title and description,
 * trace numbers, the agent and account id, and long amounts for the amount, balance and debit.
 * Every field is private. modifiedDate is the only one with a setter, so the other values can
 * arrive only through reflection-based population such as deserialization.
 */
package pec.core.model;

public class TurnOver {
    private long DocumentID;
    private long RefDocumentID;
    private long PartyID;
    private String DocumentDate;
    private String PersianDateTime;
    private String Title;
    private String Description;
    private long RRN;
    private long TraceNo;
    private String AgentName;
    private String AddData1;
    private long AccountID;
    /**
     * Money values are whole longs, and this class applies no decimal scaling.
     */
    private long Amount;
    private long BalanceAmount;
    private String SegmentTitle;
    private long Debit;
    /**
     * The only field with a setter, so code can replace it after the object is built.
     */
    private String modifiedDate;

    public long getDocumentID() {
        return DocumentID;
    }

    public long getRefDocumentID() {
        return RefDocumentID;
    }

    public long getPartyID() {
        return PartyID;
    }

    public String getDocumentDate() {
        return DocumentDate;
    }

    public String getPersianDateTime() {
        return PersianDateTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public long getRRN() {
        return RRN;
    }

    public long getTraceNo() {
        return TraceNo;
    }

    public String getAgentName() {
        return AgentName;
    }

    public String getAddData1() {
        return AddData1;
    }

    public long getAccountID() {
        return AccountID;
    }

    public long getAmount() {
        return Amount;
    }

    public long getBalanceAmount() {
        return BalanceAmount;
    }

    public String getSegmentTitle() {
        return SegmentTitle;
    }

    public long getDebit() {
        return Debit;
    }


    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
