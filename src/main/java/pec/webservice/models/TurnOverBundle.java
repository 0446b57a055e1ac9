/*
 * Groups TurnOver records under one date string, read from the date and turnOvers keys.
 */
package pec.webservice.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.TurnOver;

public class TurnOverBundle {

    @SerializedName("date")
    private String date;

    @SerializedName("turnOvers")
    private ArrayList<TurnOver> turnOvers;


    public String getDate() {
        return date;
    }

    /**
     * The only constructor takes the date; the list stays null until setTurnOvers or
     * deserialization fills it.
     */
    public TurnOverBundle(String date) {
        this.date = date;
    }

    public ArrayList<TurnOver> getTurnOvers() {
        return turnOvers;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getTurnOvers.
     */
    public void setTurnOvers(ArrayList<TurnOver> turnOvers) {
        this.turnOvers = turnOvers;
    }
}
