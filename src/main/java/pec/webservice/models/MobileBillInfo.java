package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * TypeId is an int while PayId and BillId are strings.
 */
public class MobileBillInfo implements Serializable {
    @rz("TypeId")
    public int TypeId;
    @rz("PayId")
    public String PayId;
    @rz("BillId")
    public String BillId;
}
