package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * The field is Tid while the annotation value is "Id".
 */
public class TsmEnrollResponse implements Serializable {

    @rz("Id")
    public String Tid;

    @rz("Url")
    public String Url;
}
