package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Holds a single Pan string that is null until assigned.
 */
public class TsmCardResponse implements Serializable {
    @rz("Pan")
    public String pan;

}
