package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * TraceNo is an int here while RRN and Amount are strings.
 */
public class LastTransactionResponse_TransactionInfo implements Serializable {
    @rz("StatusText")
    public String StatusText;
    @rz("RRN")
    public String RRN;
    @rz("TraceNo")
    public int TraceNo;
    @rz("TransactionDate")
    public String TransactionDate;
    @rz("Amount")
    public String Amount;
}
