package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The TrafficPlanConfig section of the GET_CONFIG reply: the letters a number plate may carry. */
public class TrafficPlanConfig implements Serializable {

    @SerializedName("NumberPlateCharList")
    public ArrayList<CharItem> plateChars;
}
