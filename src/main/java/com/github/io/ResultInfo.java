package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of a car park bill inquiry: a title, the bills, and whether the bills can be picked one
 * by one (else all are paid together).
 */
public class ResultInfo implements Serializable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Details")
    private ArrayList<TollItem> items = new ArrayList<>();
    @SerializedName("Selectable")
    private boolean selectable;

    public String getTitle() {
        return title;
    }

    public ArrayList<TollItem> getItems() {
        return items;
    }

    public boolean getSelectedItems() {
        return selectable;
    }

    /** One bill: its title, description and amount (digits with comma grouping). */
    public static class TollItem implements Serializable {
        @SerializedName("Title")
        private String title;
        @SerializedName("Description")
        private String description;
        @SerializedName("Amount")
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }
    }
}
