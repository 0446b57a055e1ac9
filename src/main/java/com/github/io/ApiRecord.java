/*
 * Serializable Gson model holding an integer id plus code, title and token strings under
 * capitalized JSON keys.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiRecord implements Serializable {
    @SerializedName("Id") public int id;
    @SerializedName("Code") public String code;
    @SerializedName("Title") public String title;
    @SerializedName("Token") public String token;
}
