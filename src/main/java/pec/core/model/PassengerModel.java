/*
 * Stores one passenger's identity and contact data. Only NationalCode, FirstName, LastName and
 * BirthDate carry @SerializedName, so Gson uses those capitalized JSON keys for them, while the
 * other fields use their own Java names as keys. Email, mobile number and last name have setters.
 * The remaining fields are filled by deserialization or stay at their defaults: null strings, and
 * 0 for gender and Id.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

public class PassengerModel {
    @SerializedName(value = "NationalCode")
    private String nationalCode;
    @SerializedName(value = "FirstName")
    private String firstName;
    @SerializedName(value = "LastName")
    private String lastName;
    @SerializedName(value = "BirthDate")
    private String birthDate;
    private String latinFirstName;
    private String latinLastName;
    private int gender;
    private String TelephoneNo;
    private String nationality;
    private String PersonMobileNo;
    private String Email;
    private int Id;


    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * getMobile and setMobile read and write PersonMobileNo, so the JSON key for this number is
     * PersonMobileNo, not mobile.
     */
    public String getMobile() {
        return PersonMobileNo;
    }

    public void setMobile(String mobile) {
        PersonMobileNo = mobile;
    }

    public int getId() {
        return Id;
    }
    public String getFirstName(){
        return firstName;
    }
    public String getLatinFirstName() {
        return latinFirstName;
    }
    public String getLastName() {
        return lastName;
    }

    public String getLatinLastName(){
        return latinLastName;
    }
    public String getBirthDate() {
        return birthDate;
    }
    public int getGender() {
        return gender;
    }
    public String getNationality() {
        return nationality;
    }
    public String getNationalCode() {
        return nationalCode;
    }

    public PassengerModel() {

    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTelephoneNo() {
        return TelephoneNo;
    }
}
