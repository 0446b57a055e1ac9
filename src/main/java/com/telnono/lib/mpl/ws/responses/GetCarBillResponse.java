package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Holds a bill reply for one plaque: a selectable flag, a token, a message, a total, and a list of
 * detail rows, each with its own token, title and code. All fields are private with getters only,
 * so Gson's reflection is what fills them.
 */
public class GetCarBillResponse {
    @SerializedName("CarPlaque")
    private String CarPlaque;

    public String getCarPlaque() {
        return CarPlaque;
    }

    @SerializedName("Selectable")
    private boolean Selectable;

    public boolean isSelectable() {
        return Selectable;
    }

    /**
     * The top-level Token key goes into the field Tokens, read by getTokens, and is distinct from
     * the Token inside each detail row.
     */
    @SerializedName("Token")
    private String Tokens;

    public String getTokens() {
        return Tokens;
    }

    @SerializedName("TollMessage")
    private String TollMessage;


    public String getTollMessage() {
        return TollMessage;
    }

    @SerializedName("Details")
    private ArrayList<DetailsClass> Details;


    public ArrayList<DetailsClass> getDetails() {
        return Details;
    }

    /**
     * The total is an int and stays 0 when the key is absent.
     */
    @SerializedName("TotalAmount")
    private int TotalAmount;

    public int getTotalAmount() {
        return TotalAmount;
    }

    public class DetailsClass {

        public String getCode() {
            return Code;
        }

        public String getTitle() {
            return Title;
        }

        public String getToken() {
            return Token;
        }

        @SerializedName("Token")
        private String Token;
        @SerializedName("Title")
        private String Title;
        @SerializedName("Code")
        private String Code;

        /**
         * Id is read from each row's JSON, but no getter exposes it.
         */
        @SerializedName("Id")
        private int Id;

    }

}
