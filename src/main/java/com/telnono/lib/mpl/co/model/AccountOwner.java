/*
 * Read-only Gson model of a first and last name, filled by deserialization because it has no
 * setters.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

public class AccountOwner {

    @SerializedName("FirstName")
    String FirstName;
    @SerializedName("LastName")
    String LastName;


    public String getFirstName() {
        return FirstName;
    }


    public String getLastName() {
        return LastName;
    }

}
