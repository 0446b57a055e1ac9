package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The wallet account replies (verify, create, confirm info): the token the activation continues
 * with, the account number of a created wallet, and the text to show.
 */
public class Account implements Serializable {
    @SerializedName("Token")
    public String token;
    @SerializedName("Number")
    public String number;
    @SerializedName("Message")
    public String message;
}
