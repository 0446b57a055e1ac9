/*
 * Wraps the Data array as a list of MainGiftCardModel; getData returns null when Data is absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardListResponse {
    @SerializedName("Data")
    private ArrayList<MainGiftCardModel> Data;

    public ArrayList<MainGiftCardModel> getData() {
        return Data;
    }
}
