/*
 * Unwraps the JSON Data array into MainGiftCardModel items; the getter returns that same list.
 */
package pec.core.model.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CardListResponse {
    @SerializedName("Data")
    private ArrayList<MainGiftCardModel> Data;

    public ArrayList<MainGiftCardModel> getData() {
        return Data;
    }
}
