package pec.core.model.old;

import java.io.Serializable;

import o.JsonKey;

public class TransactionLogListModel implements Serializable {
    @JsonKey("FavaRRN")
    public String fabaRrn;
    @JsonKey("Score")
    public int Score;
    @JsonKey("TraceNo")
    public int TraceNo;
    @JsonKey("RRN")
    public String RRN;
    @JsonKey("Amount")
    public int Amount;
    @JsonKey("FinalAmount")
    public int FinalAmount;
    @JsonKey("CardNo")
    public String CardNo;
    @JsonKey("TransStatus")
    public int TransStatus;
    @JsonKey("TransType")
    public int TransType;
    @JsonKey("TransTypeTitle")
    public String TransTypeTitle;
    @JsonKey("AdditionalData")
    public Object AdditionalData;
    @JsonKey("CarTag")
    public String carTag;
    @JsonKey("TransDate")
    public String TransDate;
    @JsonKey("TransDateTime")
    public Long TransDateTime;
}
