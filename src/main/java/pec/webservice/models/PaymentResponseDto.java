package pec.webservice.models;

import java.io.Serializable;

import o.rt;
import o.rz;

import pec.core.model.TransactionInfo;

/**
 * Status is a boxed Byte that may be null, HideBill defaults to false, and Url and UrlTitle start
 * as "".
 */
public class PaymentResponseDto implements Serializable {

    @rz("Score")
    public int Score;

    @rz("TransMessage")
    public String TransMessage;

    @rz("TraceNo")
    public int TraceNo;

    @rz("HideBill")
    public boolean HideBill = false;

    @rz("Status")
    public Byte Status;

    @rz("UrlTitle")
    public String UrlTitle = "";

    @rz("Url")
    public String Url = "";

    @rz("InvoiceNumber")
    public long InvoiceNumber;

    @rz("TransAmount")
    public String TransAmount;

    @rz("TrackingCode")
    public int TrackingCode;

    @rz("CustomerNo")
    public String CustomerNo;

    @rz("TicketNo")
    public String TicketNo;

    @rz("VoucherNo")
    public String VoucherNo;

    @rt
    @rz("TransactionInfo")
    public TransactionInfo transactionInfo;

}
