package pec.webservice.models;

import o.rz;

/**
 * Amount and TypeId are strings here, so arithmetic on them needs parsing first.
 */
public class IntialConfigTrafficPlanTypeList {
    @rz("Amount")
    public String Amount;
    @rz("TypeId")
    public String TypeId;
    @rz("TypeTitle")
    public String TypeTitle;
}
