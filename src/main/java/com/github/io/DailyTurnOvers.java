/*
 * Serializable record that pairs a date string with a list of turnover entries. The SerializedName
 * annotations tie each field to its Gson JSON key, "date" and "turnOvers".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.io.Serializable;
import java.util.ArrayList;

public class DailyTurnOvers implements Serializable{
     @SerializedName("date")
     private String date;

     @SerializedName("turnOvers")
     private ArrayList<TurnOver> turnOvers;

     /**
      * Only the date is set here, so the list stays null until setTurnOvers is called or Gson
      * fills it.
      */
     public DailyTurnOvers(String date) {
         this.date = date;
     }

     public String getDate() {
         return this.date;
     }

     /**
      * Returns the stored list itself, so changes made by callers show up in this object.
      */
     public ArrayList<TurnOver> getTurnOvers() {
         return turnOvers;
     }

     public void setTurnOvers(ArrayList<TurnOver> turnOvers) {
         this.turnOvers = turnOvers;
     }
}
