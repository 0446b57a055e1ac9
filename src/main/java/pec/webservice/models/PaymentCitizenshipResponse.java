package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * TraceNo is a String here, unlike the int TraceNo in PaymentResponseDto.
 */
public class PaymentCitizenshipResponse implements Serializable{

    @rz("TraceNo")
    public String TraceNo;

    @rz("RRN")
    public String RRN;
}
