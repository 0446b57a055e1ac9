package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * LocalDate is held as an int and Amount as a long.
 */
public class ShaparakCycleSettlementDetailResponse implements Serializable {
    @rz("LocalDate")
    public int LocalDate;

    @rz("TermNo")
    public int TermNo;

    @rz("RRN")
    public String RRN;

    @rz("Amount")
    public long Amount;
}
