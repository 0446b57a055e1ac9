package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Id is a String here, unlike the int ids in most other models.
 */
public class SegmentResponse implements Serializable{

    @rz("Id")
    public String Id;

    @rz("Title")
    public String Title;

}
