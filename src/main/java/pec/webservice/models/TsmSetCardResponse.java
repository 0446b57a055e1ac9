package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * A list of strings that is null until assigned.
 */
public class TsmSetCardResponse implements Serializable {
    @rz("Pans")
    public ArrayList<String> Pans;
}
