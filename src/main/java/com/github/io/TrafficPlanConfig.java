package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The traffic plan part of the app config: the letters a number plate may carry. */
public class TrafficPlanConfig implements Serializable {
    @SerializedName("PlateChars")
    public ArrayList<CharItem> plateChars;
}
