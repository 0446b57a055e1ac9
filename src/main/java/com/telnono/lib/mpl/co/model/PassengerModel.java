/*
 * Holds one passenger's identity and contact details read from JSON. Annotations map BirthDate,
 * FirstName, LastName and NationalCode. The other fields bind by their own names: Email, Id,
 * PersonMobileNo and TelephoneNo in capitals, and gender, nationality, latinFirstName and
 * latinLastName in lower camel.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class PassengerModel {
    @SerializedName("BirthDate")
    private String birthDate;
    private String Email;
	@SerializedName("FirstName")
    private String firstName;
    /**
     * An int code with no meaning given to its values in this class. It is 0 when the key is
     * absent.
     */
    private int gender;
    private int Id;
	@SerializedName("LastName")
    private String lastName;
    private String latinFirstName;
    private String latinLastName;
    private String PersonMobileNo;
	@SerializedName("NationalCode")
    private String nationalCode;
    private String nationality;
    private String TelephoneNo;

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return Id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatinFirstName() {
        return latinFirstName;
    }

    public String getLatinLastName() {
        return latinLastName;
    }

    public String getPersonMobileNo() {
        return PersonMobileNo;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getTelephoneNo() {
        return TelephoneNo;
    }

    /**
     * Only the email, last name and mobile number can be changed after construction. The other
     * fields keep what deserialization put there, or their defaults.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonMobileNo(String personMobileNo) {
        PersonMobileNo = personMobileNo;
    }
}
