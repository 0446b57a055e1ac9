package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One app constant of the config: a code (100 to 105 name the description texts) and its text. */
public class AppConst implements Serializable {
    @SerializedName("Code")
    public int code;
    @SerializedName("Value")
    public String value;
}
