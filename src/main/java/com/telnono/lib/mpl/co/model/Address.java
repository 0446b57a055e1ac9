/*
 * Holds one postal address with recipient name, phones, province and city (by id and by name) and
 * a receiver id. It is mapped to JSON by Gson, through its field names or @SerializedName keys,
 * and implements Serializable. Its two constructors fill different subsets and parse the receiver
 * id from text. Setters and getters then read and write the same fields, and isSelected carries a
 * selection flag alongside the data.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {

    private String Address;
    /**
     * Gson reads either "City" or "city" and always writes "City". The province and telNumber
     * fields follow the same rule with their own key pairs.
     */
    @SerializedName(alternate = "city", value = "City")
    private String city;
    private int CityID;
    private String Description,
            FirstName;
    private String LastName;
    private String Mobile;
    private String PostalCode;
    @SerializedName(alternate = "province", value = "Province")
    private String province;
    private int ProvinceID;
    /**
     * The JSON key is spelled "ReciverID", so the id is only read from, and written to, that exact
     * key.
     */
    @SerializedName("ReciverID")
    private Long ReceiverID;
    private String telPrefix;
    @SerializedName(alternate = "telNumber", value = "Tel")
    private String telNumber;
    /**
     * It is neither transient nor annotated, so Gson and Java serialization carry the selection
     * flag along with the address data under the key isSelected.
     */
    private boolean isSelected=false;


    /**
     * Leaves city and province null; only their ids are set here.
     */
    public Address(String firstName, String lastName, String mobile, String address, String telNumber, int provinceId, int cityId, String postalCode, String description, String receiverId,String telPrefix) {
        FirstName = firstName;
        LastName = lastName;
        Mobile = mobile;
        this.telNumber =  telNumber  ;
        ProvinceID = provinceId;
        CityID = cityId;
        PostalCode = postalCode;
        Description = description;
        Address = address;
        // Parses the receiver id from text, so "42" becomes 42L, while null or non-numeric text
        // throws NumberFormatException and no instance is created.
        ReceiverID = Long.parseLong(receiverId);
        this.telPrefix = telPrefix;

    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public void setReceiverID(Long receiverID) {
        ReceiverID = receiverID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * This setter and setTelNumberAlt both write the same telNumber field, so whichever is called
     * last wins.
     */
    public void setTelNumber(String telNumberAlt) {
        this.telNumber = telNumberAlt;
    }
    public void setTelNumberAlt(String telNumberAlt) {
        this.telNumber = telNumberAlt;
    }

    public void setTelPrefix(String telPrefix) {
        this.telPrefix = telPrefix;
    }

    public String getAddress() {
        return Address;
    }

    public String getCity() {
        return city;
    }

    public int getCityID() {
        return CityID;
    }

    public String getDescription() {
        return Description;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public Long getReceiverID() {
        return ReceiverID;
    }

    public String getTelNumber() {
        return telNumber;
    }

    /**
     * Returns the same field as getTelNumber.
     */
    public String getTelNumberValue() {
        return telNumber;
    }
    public String getTelPrefix() {
        return telPrefix;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    /**
     * The state argument goes into province. FirstName, LastName, Mobile, Description and
     * telPrefix stay null, and receiverID is parsed exactly as in the other constructor.
     */
    public Address(String telNumber, int provinceId, int cityId, String address, String postalCode, String city, String state, String receiverID) {
        this.telNumber = telNumber;
        ProvinceID = provinceId;
        CityID = cityId;
        Address = address;
        PostalCode = postalCode;
        this.city= city;
        this.province= state;
        ReceiverID = Long.parseLong(receiverID);
    }

    /**
     * Builds an instance with every field at its default, ready to be filled by setters or by a
     * deserializer.
     */
    public Address() {
    }
}
