/*
 * Serializable card entry that Gson maps from snake_case JSON keys, with a nested wrapper that
 * holds a list of cards.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StructCard implements Serializable {
    @SerializedName(value = "card_id")
    public int cardId;
    @SerializedName(value = "card_number")
    public String cardNumber;
    @SerializedName(value = "card_logo")
    public String cardLogo;
    @SerializedName(value = "card_name")
    public String cardName;

    /**
     * The list is package-private and has no accessor, so code outside this package cannot read it
     * directly.
     */
    public static class StructCardWrapper {
        ArrayList<StructCard> list;
    }
}
