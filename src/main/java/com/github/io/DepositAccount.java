/*
 * Gson-mapped, serializable holder for a deposit account's IBAN and owner name, exposed only
 * through getters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositAccount implements Serializable {

    @SerializedName("Iban")
    String iban;
    @SerializedName("DepositOwnerName")
    String depositOwnerName;

    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public String getIban() {
        return iban;
    }
}
