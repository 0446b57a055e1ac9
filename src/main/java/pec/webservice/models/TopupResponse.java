package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Amount and PayAmount are separate int fields.
 */
public class TopupResponse implements Serializable {
    @rz("OperatorId")
    public int OperatorId;

    @rz("ID")
    public int ID;

    @rz("Amount")
    public int Amount;

    @rz("PayLabel")
    public String PayLabel;

    @rz("PayAmount")
    public int PayAmount;

}
