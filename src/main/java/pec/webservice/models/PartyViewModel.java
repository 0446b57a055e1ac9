package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Same person fields as PartyAddressInfos, plus UserId, RefCode and IsRefCodeEditable, but without
 * Link.
 */
public class PartyViewModel implements Serializable {

    @rz("UserId")
    public String UserId;

    @rz("BirthDate")
    public String BirthDate;

    @rz("Email")
    public String Email;

    @rz("Description")
    public String Description;

    @rz("Description2")
    public String Description2;

    @rz("FirstName")
    public String FirstName;

    @rz("LastName")
    public String LastName;

    @rz("NationalCode")
    public String NationalCode;

    @rz("RefCode")
    public String RefCode;

    @rz("CityID")
    public int CityID;

    @rz("ProvinceID")
    public int ProvinceID;

    @rz("Sex")
    public int Sex;

    @rz("CityTitle")
    public String CityTitle;

    @rz("ProvinceTitle")
    public String ProvinceTitle;

    /**
     * Defaults to true, so an instance with nothing assigned allows editing.
     */
    @rz("IsRefCodeEditable")
    public boolean IsRefCodeEditable = true;
}
