/*
 * Gson model for the plaque lookup reply: three server messages plus the lists of car classes and
 * plaque letters, mapped from the JSON keys in the annotations and returned by the getters as
 * parsed.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaqueInfoResponse {
    @SerializedName("Message1")
    private String Message1;
    @SerializedName("Message2")
    private String Message2;
    @SerializedName("Message3")
    private String Message3;
    @SerializedName("CarClassList")
    private List<CarType> carTypes;
    @SerializedName("LetterIdList")
    private List<PlaqueLetter> plaqueLetters;

    public List<CarType> getCarTypes() {
        return carTypes;
    }

    public String getMessage1() {
        return Message1;
    }

    public String getMessage2() {
        return Message2;
    }

    public String getMessage3() {
        return Message3;
    }

    public List<PlaqueLetter> getPlaqueLetters() {
        return plaqueLetters;
    }

    /**
     * toString returns title, so widgets that display items through toString show the class title.
     * isCurrent has no annotation and starts false.
     */
    public class CarType {

        @SerializedName("Id")
        public int id;

        @SerializedName("Title")
        public String title;

        public boolean isCurrent = false;

        @Override
        public String toString() {
            return title;
        }
    }

    public class PlaqueLetter {

        @SerializedName("Id")
        public int id;

        @SerializedName("Title")
        public String title;
    }
}
