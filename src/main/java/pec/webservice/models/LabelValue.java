package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Both fields start as "" rather than null.
 */
public class LabelValue implements Serializable{

    @rz("Label")
    public String Label = "";

    @rz("Value")
    public String Value = "";
}
