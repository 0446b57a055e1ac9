/*
 * Gson model for one account entry: an integer amount plus the id and name of its account type.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    @SerializedName("Amount")
    public int Amount;
    @SerializedName("AccountTypeId")
    public int AccountTypeId;
    @SerializedName("AccountTypeName")
    public String AccountTypeName;
}
