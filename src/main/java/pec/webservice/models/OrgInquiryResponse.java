package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Description and Token start as "" and Amount as 0, but AdditionalData stays null until assigned.
 */
public class OrgInquiryResponse implements Serializable {
    @rz("Description")
    public String Description = "";

    @rz("Token")
    public String Token = "";

    @rz("Amount")
    public int Amount = 0;

    @rz("AdditionalData")
    public ArrayList<LabelValue> AdditionalData;
}
