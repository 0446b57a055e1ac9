/*
 * Gson model for a car bill lookup: the plate, the total amount, a toll message, a list of detail
 * items, a token and a selectable flag. Gson fills each field from the JSON key named in its
 * annotation, and callers read the values only through the getters.
 */
package pec.webservice.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetCarBillResponse {

    @SerializedName("CarPlaque")
    private String CarPlaque;

    @SerializedName("TotalAmount")
    private int TotalAmount;

    @SerializedName("TollMessage")
    private String TollMessage;

    @SerializedName("Details")
    private ArrayList<DetailsClass> Details;

    /**
     * The JSON key Token is bound to the field Tokens, which getTokens returns; each detail item
     * carries its own separate Token.
     */
    @SerializedName("Token")
    private String Tokens;

    @SerializedName("Selectable")
    private boolean Selectable;

    public String getCarPlaque() {
        return CarPlaque;
    }

    public int getTotalAmount() {
        return TotalAmount;
    }

    public String getTollMessage() {
        return TollMessage;
    }

    public ArrayList<DetailsClass> getDetails() {
        return Details;
    }

    public String getTokens() {
        return Tokens;
    }

    public boolean isSelectable() {
        return Selectable;
    }


    /**
     * Non-static inner class holding one detail entry of the bill, filled by Gson from the Details
     * array.
     */
    public class DetailsClass {

        @SerializedName("Id")
        private int Id;

        @SerializedName("Code")
        private String Code;

        @SerializedName("Title")
        private String Title;

        @SerializedName("Token")
        private String Token;

        public String getCode() {
            return Code;
        }

        public String getTitle() {
            return Title;
        }

        public String getToken() {
            return Token;
        }
    }
}
