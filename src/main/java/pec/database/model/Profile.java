/*
 * Serializable user profile whose private fields are read and written through getters and setters.
 * The constructors fill growing subsets of the fields, and anything not passed stays null;
 * isExtended stays false until setExtended is called. getName and getBirthday change the stored
 * value on the way out, while getNameCompact returns the raw name.
 */
package pec.database.model;

import java.io.Serializable;

public class Profile implements Serializable {
    private String nationalCode;
    private String email;
    private String mobile;
    private String name;
    private String birthday;
    /**
     * Boxed so that an unset address stays null; only the six-argument constructor or setAddressID
     * fills it.
     */
    private Integer addressID;
    private boolean isExtended;

    public Profile() {

    }

    public Profile(String nationalCode, String email, String mobile, String name) {
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
    }

    public Profile(String nationalCode, String email, String mobile, String name, String birthday) {
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.birthday = birthday;
    }

    /**
     * The int addressId is autoboxed into addressID, so after this constructor it is never null.
     */
    public Profile(String nationalCode, int addressId, String email, String mobile, String name, String birthday) {
        this.addressID = addressId;
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.birthday = birthday;
    }

    public Profile(Profile profile) {

    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * String.valueOf turns a null birthday into the text "null" instead of returning null, so
     * callers always get a non-null String.
     */
    public String getBirthday() {
        return String.valueOf(birthday);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public Integer getAddressID() {
        return addressID;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Replaces every hyphen with a space, so "a-b-c" becomes "a b c"; a null name throws
     * NullPointerException here.
     */
    public String getName() {
        return name.replace("-", " ");
    }

    /**
     * Returns the name exactly as stored, hyphens kept, unlike getName.
     */
    public String getNameCompact() {
        return name;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
    }
}
