package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Status is a boxed Byte that may be null (range -128 to 127), while InvoiceNumber is a primitive
 * long.
 */
public class NewPaymentResponseDto implements Serializable {
    @rz("Score")
    public int Score;
    @rz("TransMessage")
    public String TransMessage;
    @rz("TraceNo")
    public int  TraceNo;
    @rz("Status")
    public Byte Status;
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
}
