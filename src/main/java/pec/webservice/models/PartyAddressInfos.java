package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Sex, CityID and ProvinceID are primitive ints, so an unset value reads 0, not null, while the
 * rest are strings.
 */
public class PartyAddressInfos implements Serializable{

    @rz("Description")
    public String Description;

    @rz("Sex")
    public int Sex;

    @rz("CityID")
    public int CityID;

    @rz("ProvinceID")
    public int ProvinceID;

    @rz("NationalCode")
    public String NationalCode;

    @rz("BirthDate")
    public String BirthDate;

    @rz("Email")
    public String Email;

    @rz("Description2")
    public String Description2;

    @rz("FirstName")
    public String FirstName;

    @rz("LastName")
    public String LastName;

    @rz("CityTitle")
    public String CityTitle;

    @rz("ProvinceTitle")
    public String ProvinceTitle;

    @rz("Link")
    public String Link;
}
