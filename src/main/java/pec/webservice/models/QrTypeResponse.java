package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * The field is Url while the annotation value is "LogoUrl".
 */
public class QrTypeResponse implements Serializable {
    @rz("LogoUrl")
    public String Url;

    @rz("Title")
    public String Title;

    @rz("Id")
    public int Id;
}
