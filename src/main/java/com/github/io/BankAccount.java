/*
 * Serializable holder for an account's IBAN, read by Gson from the JSON key IBAN.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccount implements Serializable {
    @SerializedName("IBAN")
    public String iban;
}
