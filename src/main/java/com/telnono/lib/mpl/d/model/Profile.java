/*
 * Serializable user profile that keeps national code, address id, email, mobile, name, birthday
 * and an extended flag in private fields behind getters and setters. Each constructor fills a
 * different subset; fields it skips stay null, or false for the flag. getName and getNameCompact
 * differ only in how dashes in the name are handled.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class Profile implements Serializable {
    private Integer addressID;
    private String nationalCode;

    private String email;
    private String mobile;
    private String name;

    private String birthday;
    private boolean isExtended;

    public Profile() {
    }

    /**
     * Ignores its argument: the result has every field null and isExtended false, the same as the
     * no-argument constructor.
     */
    public Profile(final Profile profile) {
    }

    @SuppressWarnings("unused")
    public Profile(String nationalCode, String email, String mobile, String name) {
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
    }

    /**
     * The only constructor that sets addressID; the int argument is boxed into the Integer field,
     * so the address id is never null here.
     */
    public Profile(String nationalCode, int addressId, String email, String mobile, String name, String birthday) {
        this.addressID = addressId;
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.birthday = birthday;
    }

    @SuppressWarnings("unused")
    public Profile(String nationalCode, String email, String mobile, String name, String birthday) {
        this.nationalCode = nationalCode;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.birthday = birthday;
    }

    /**
     * String.valueOf on a null birthday returns the text "null" rather than null, so callers
     * always get a non-null string, even when no birthday was set.
     */
    public String getBirthday() {
        return String.valueOf(birthday);
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the name exactly as stored, dashes included, or null if no name was set.
     */
    @SuppressWarnings("unused")
    public String getNameCompact() {
        return name;
    }

    /**
     * Replaces every dash with a space, e.g. "a-b-c" becomes "a b c"; a null name throws
     * NullPointerException here, unlike getNameCompact.
     */
    public String getName() {
        return name.replace("-", " ");
    }

    public String getNationalCode() {
        return nationalCode;
    }

    /**
     * Returns null when the profile was built without an address id.
     */
    public Integer getAddressID() {
        return addressID;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    @SuppressWarnings("unused")
    public boolean isExtended() {
        return isExtended;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public void setExtended(boolean extended) {
        isExtended = extended;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
