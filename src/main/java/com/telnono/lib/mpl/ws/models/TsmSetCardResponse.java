package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the list of strings Gson reads from the Pans key, which stays null when the key is absent.
 */
public class TsmSetCardResponse implements Serializable {

    @SerializedName("Pans")
    public ArrayList<String> Pans;

}
