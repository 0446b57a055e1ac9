package pec.webservice.models;

import o.rz;

/**
 * CharId is a String, not a number, and both fields start null.
 */
public class IntialConfigTrafficNumberPlateCharList {
    @rz("Char")
    public String Char;
    @rz("CharId")
    public String CharId;
}
