package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.util.ArrayList;

/**
 * Groups TurnOver entries under one date string. The constructor fixes the date and no setter
 * exists for it, while the list stays null until setTurnOvers is called.
 */
public class TurnOverBundle {

    @SerializedName("date")
    private String date;

    @SerializedName("turnOvers")
    private ArrayList<TurnOver> turnOvers;

    public TurnOverBundle(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<TurnOver> getTurnOvers() {
        return turnOvers;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTurnOvers.
     */
    public void setTurnOvers(ArrayList<TurnOver> turnOvers) {
        this.turnOvers = turnOvers;
    }
}
