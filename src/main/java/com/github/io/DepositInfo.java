/*
 * Plain data holder whose public fields Gson fills from the JSON keys named in each
 * @SerializedName; being Serializable, instances can pass through Java serialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepositInfo implements Serializable {
    @SerializedName("amount")
    public int amount;
    @SerializedName("comment")
    public String comment;
    @SerializedName("depositNumber")
    public String depositNumber;
    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("number")
    public String number;
    @SerializedName("owner")
    public String owner;
}
