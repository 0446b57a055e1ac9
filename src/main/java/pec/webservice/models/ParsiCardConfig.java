package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * RenewActive carries the annotation value "IsEnableReissue" and is a boxed Boolean, so it can be
 * null.
 */
public class ParsiCardConfig implements Serializable {
    @rz("IsEnableReissue")
    public Boolean RenewActive;
}
