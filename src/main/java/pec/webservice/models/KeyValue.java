package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Value starts as "" rather than null, and Key is a primitive int that is 0 by default.
 */
public class KeyValue implements Serializable {
    @rz("Value")
    public String Value = "";
    @rz("Key")
    public int Key;
}
