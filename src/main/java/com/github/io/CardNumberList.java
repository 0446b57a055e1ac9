/*
 * Gson-serializable holder for a list of card numbers, read from or written to the JSON key
 * "Pans".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardNumberList implements Serializable {

    @SerializedName("Pans")
    public ArrayList<String> pans;

}
