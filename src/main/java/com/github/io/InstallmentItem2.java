/*
 * Gson maps the JSON keys Amount, InstallmentCode and InstallmentTitle onto these Serializable
 * fields; amount is a boxed Long, so it may be null.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstallmentItem2 implements Serializable {
    @SerializedName("Amount")
    public Long amount;
    @SerializedName("InstallmentCode")
    public int installmentCode;
    @SerializedName("InstallmentTitle")
    public String installmentTitle;
}
