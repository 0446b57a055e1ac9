/*
 * Gson data holder for one transaction log entry, filled from JSON whose keys are given by each
 * field's SerializedName annotation, so the Java field names can differ from the wire keys
 * (fabaRrn is bound to "FavaRRN", carTag to "CarTag").
 */
package pec.core.model.old;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransactionLogListModel implements Serializable {
    @SerializedName("FavaRRN")
    public String fabaRrn;
    @SerializedName("Score")
    public int Score;
    @SerializedName("TraceNo")
    public int TraceNo;
    @SerializedName("RRN")
    public String RRN;
    @SerializedName("Amount")
    public int Amount;
    @SerializedName("FinalAmount")
    public int FinalAmount;
    @SerializedName("CardNo")
    public String CardNo;
    @SerializedName("TransStatus")
    public int TransStatus;
    @SerializedName("TransType")
    public int TransType;
    @SerializedName("TransTypeTitle")
    public String TransTypeTitle;
    @SerializedName("AdditionalData")
    public Object AdditionalData;
    @SerializedName("CarTag")
    public String carTag;
    /**
     * Primitive int fields stay 0 when their key is absent, while the boxed TransDateTime below
     * stays null, so only the timestamp can tell "missing" apart from a real value.
     */
    @SerializedName("TransDate")
    public String TransDate;
    @SerializedName("TransDateTime")
    public Long TransDateTime;
}
