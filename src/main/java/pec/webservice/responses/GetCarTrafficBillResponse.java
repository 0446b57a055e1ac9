/*
 * Gson model for a car traffic bill lookup, shaped like the other bill replies: plate, total
 * amount, toll message, detail items, a token and a selectable flag. Gson sets each field from its
 * annotated JSON key, and the getters hand them out.
 */
package pec.webservice.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetCarTrafficBillResponse {

    @SerializedName("CarPlaque")
    private String CarPlaque;

    @SerializedName("TotalAmount")
    private int TotalAmount;

    @SerializedName("TollMessage")
    private String TollMessage;

    @SerializedName("Details")
    private ArrayList<DetailsParkClass> Details;

    /**
     * The JSON key Token is stored in Tokens and returned by getTokens, apart from the per-item
     * tokens.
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

    public ArrayList<DetailsParkClass> getDetails() {
        return Details;
    }

    public String getTokens() {
        return Tokens;
    }

    public boolean isSelectable() {
        return Selectable;
    }

    /**
     * Declared here as its own nested class, so it is a different type from the same-named class
     * in GetCarParkBillResponse and the two cannot be swapped.
     */
    public class DetailsParkClass {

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
