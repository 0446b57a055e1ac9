/*
 * Holds one installment mapped by Gson: an integer code, a title, and an amount that may be null.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstallmentItem implements Serializable {

    @SerializedName("InstallmentCode")
    public int installmentCode;

    @SerializedName("InstallmentTitle")
    public String installmentTitle;

    @SerializedName("Amount")
    public Long amount;
}
