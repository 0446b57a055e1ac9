package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * The field is Token while its annotation value is "cardOwnerToken".
 */
public class NewMobileResponse implements Serializable{
    @rz("cardOwnerToken")
    public String Token;
}
