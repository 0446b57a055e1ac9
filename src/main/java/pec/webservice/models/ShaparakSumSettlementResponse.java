package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Amount is a long and CycleNo an int, while CycleType is a string.
 */
public class ShaparakSumSettlementResponse  implements Serializable{
    @rz("CycleType")
    public String CycleType;

    @rz("CycleTypeTitle")
    public String CycleTypeTitle;

    @rz("Amount")
    public long Amount;

    @rz("IBAN")
    public String IBAN;

    @rz("CycleNo")
    public int CycleNo;
}
