/*
 * Postal and contact record for a receiver that Gson reads and writes and Java serialization can
 * pass between components. The two constructors fill different subsets of fields. The first sets
 * the person's names, mobile, description and phone prefix. The second sets the city and province
 * names instead. Both parse the receiver id from a string. Unannotated fields use their own names
 * as JSON keys under Gson's default naming. The no-argument constructor leaves every field for
 * Gson or the setters to fill.
 */
package pec.core.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Address implements Serializable {

    /**
     * Written as Tel, while reading accepts either Tel or telNumber; getTel and getTelNumber both
     * return this same field.
     */
    @SerializedName(value = "Tel" , alternate = "telNumber")
    private String telNumber;
    private String telPrefix;

    /**
     * Mapped to the JSON key ReciverID as spelled here; a boxed Long, so it stays null when the
     * key is absent.
     */
    @SerializedName("ReciverID")
    private Long ReceiverID;

    private int ProvinceID;
    private int CityID;
    private String FirstName, LastName;
    private String Mobile;
    private String Address;
    private String PostalCode;
    private String Description;

    @SerializedName(value = "City" , alternate = "city")
    private String city;

    @SerializedName(value = "Province", alternate = "province")
    private String province;

    /**
     * Selection flag that starts false; no constructor sets it.
     */
    private boolean isSelected = false;

    public Address(String firstName, String lastName, String mobile, String address, String tel, int provinceID,
                   int cityID, String postalCode, String description, String receiverID, String telPrefix) {
        FirstName = firstName;
        LastName = lastName;
        Mobile = mobile;
        this.telNumber = tel;
        ProvinceID = provinceID;
        CityID = cityID;
        PostalCode = postalCode;
        Description = description;
        Address = address;
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so "42"
        // gives 42L but "abc" aborts construction; callers must pass a numeric id.
        ReceiverID = Long.parseLong(receiverID);
        this.telPrefix = telPrefix;
    }

    /**
     * Leaves FirstName, LastName, Mobile, Description and telPrefix null and isSelected false.
     */
    public Address(String tel, int provinceID, int cityID, String address, String postalCode,
                   String city, String province, String receiverID) {

        this.telNumber = tel;
        ProvinceID = provinceID;
        CityID = cityID;
        Address = address;
        PostalCode = postalCode;
        this.city = city;
        this.province = province;
        // Parses the id as the first constructor does, so a non-numeric id aborts construction
        // here too.
        ReceiverID = Long.parseLong(receiverID);
    }

    public Address() {
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }



    public void setCity(String val) {
        city = val;
    }

    public void setProvince(String val) {
        province = val;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getTelPrefix() {
        return telPrefix;
    }

    public void setReceiverID(Long receiverID) {
        ReceiverID = receiverID;
    }

    public Long getReceiverID() {
        return ReceiverID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getTel() {
        return telNumber;
    }

    public void setTel(String tel) {
        this.telNumber = tel;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setTelPrefix(String telPrefix) {
        this.telPrefix = telPrefix;
    }
}
