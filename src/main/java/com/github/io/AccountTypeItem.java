/*
 * Gson-mapped account type entry. The JSON keys Amount, AccountTypeName and AccountTypeId fill its
 * public fields, and it is Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountTypeItem implements Serializable {
    @SerializedName("Amount")
    public int amount;
    @SerializedName("AccountTypeName")
    public String accountTypeName;
    @SerializedName("AccountTypeId")
    public int accountTypeId;
}
