/*
 * Serializable Gson model pairing a character's ID with its value, read from the CharId and Char
 * JSON keys.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharItem implements Serializable {

    @SerializedName("CharId")
    public String charId;

    @SerializedName("Char")
    public String charValue;

}
