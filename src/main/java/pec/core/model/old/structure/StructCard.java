/*
 * Gson-mapped saved card with id, number, name and logo under snake_case JSON keys.
 */
package pec.core.model.old.structure;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StructCard implements Serializable {
    @SerializedName("card_id")
    public int cardId;

    @SerializedName("card_number")
    public String cardNumber;

    @SerializedName("card_name")
    public String cardName;

    @SerializedName("card_logo")
    public String cardLogo;

    /**
     * Matches a JSON object whose "list" key holds the cards. Gson fills the field by reflection
     * even though it is package-private.
     */
    public static class StructCardWrapper {
        ArrayList<StructCard> list;
    }
}
