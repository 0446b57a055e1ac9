package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The reply of a search over cheque confirmation requests: one Item per requested cheque sheet. */
public class ItemModel implements Serializable {

    @SerializedName("Items")
    public ArrayList<Item> items = new ArrayList<>();

    public static class Item implements Serializable {
        @SerializedName("SayadId")
        public String sayadId;
        @SerializedName("Accepted")
        public boolean accepted;
        @SerializedName("Description")
        public String description;
        @SerializedName("Approver")
        public Approver approver = new Approver();
        @SerializedName("RequestDate")
        public String requestDate;
    }

    /** Who confirmed (or refused) the cheque. */
    public static class Approver implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("NationalCode")
        public String nationalCode;
    }
}
