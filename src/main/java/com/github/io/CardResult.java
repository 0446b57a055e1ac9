package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of the card-to-IBAN conversion (CardToIban); its result is shown as title/value rows. */
public class CardResult implements Serializable {
    @SerializedName("Items")
    public ArrayList<Row> items = new ArrayList<>();

    /** One row of the result: a label and its value (TransactionAdapter5). */
    public static class Row implements Serializable {
        @SerializedName("Title")
        public String title = "";
        @SerializedName("Value")
        public String value = "";
    }
}
