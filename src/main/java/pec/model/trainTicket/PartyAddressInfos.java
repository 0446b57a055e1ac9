package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u456;

/**
 * The int fields, ProvinceID, Sex and CityID, read 0 when absent. BirthDate is kept as text.
 */
public class PartyAddressInfos implements Serializable {
    @u408u456("ProvinceID")
    public int ProvinceID;
    @u408u456("ProvinceTitle")
    public String ProvinceTitle;
    @u408u456("Description")
    public String Description;
    @u408u456("Description2")
    public String Description2;
    @u408u456("NationalCode")
    public String NationalCode;
    @u408u456("FirstName")
    public String FirstName;
    @u408u456("BirthDate")
    public String BirthDate;
    @u408u456("LastName")
    public String LastName;
    @u408u456("Sex")
    public int Sex;
    @u408u456("CityID")
    public int CityID;
    @u408u456("CityTitle")
    public String CityTitle;
    @u408u456("Link")
    public String Link;
    @u408u456("Email")
    public String Email;
}
