package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of GET_PLAQUE_TYPES: the vehicle types a plaque can take, and the text the plaque screens
 * show with them.
 */
public class VehicleCatalog implements Serializable {

    @SerializedName("CarClassList")
    private ArrayList<VehicleType> types = new ArrayList<>();
    @SerializedName("Description")
    private String displayText = "";
    // the plate letters (Id, Title), as version A's reply of the same operation lists them
    @SerializedName("LetterIdList")
    private ArrayList<VehicleType> letters = new ArrayList<>();

    public ArrayList<VehicleType> getTypes() {
        return types;
    }

    public String getDisplayText() {
        return displayText;
    }

    public ArrayList<VehicleType> getLetters() {
        return letters;
    }

    /** One vehicle type; selected is local state that the type list sets. */
    public static class VehicleType implements Serializable {
        @SerializedName("Id")
        public int id;
        @SerializedName("Title")
        public String title;
        public boolean selected;

        @Override
        public String toString() {
            return title;
        }
    }
}
