package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * All numeric fields are ints, and TrafficPlanTypeTitle is null until assigned.
 */
public class TrafficPlanEstelamResponse implements Serializable {

    @rz("ValidDuration")
    public int ValidDuration;

    @rz("TrafficPlanTypeTitle")
    public String TrafficPlanTypeTitle;

    @rz("Amount")
    public int Amount;

    @rz("RequestId")
    public int RequestId;
}
