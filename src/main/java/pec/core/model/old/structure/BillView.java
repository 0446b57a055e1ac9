package pec.core.model.old.structure;

import java.io.Serializable;

import o.rz;

/**
 * Fields are public and unchecked, so either may be null until assigned.
 */
public class BillView implements Serializable {

    @rz("BillId")
    public String BillId;

    @rz("PayId")
    public String PayId;
}
