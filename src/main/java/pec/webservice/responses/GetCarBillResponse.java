package pec.webservice.responses;

import java.util.ArrayList;

import o.JsonField;

public class GetCarBillResponse {

    @JsonField("CarPlaque")
    private String CarPlaque;

    @JsonField("TotalAmount")
    private int TotalAmount;

    @JsonField("TollMessage")
    private String TollMessage;

    @JsonField("Details")
    private ArrayList<DetailsClass> Details;

    /**
     * The top-level "Token" key is read into Tokens. Each DetailsClass entry also carries its own
     * Token.
     */
    @JsonField("Token")
    private String Tokens;

    @JsonField("Selectable")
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
     * A non-static inner class, so each instance belongs to an enclosing GetCarBillResponse. Id is
     * deserialized but has no getter.
     */
    public class DetailsClass {

        @JsonField("Id")
        private int Id;

        @JsonField("Code")
        private String Code;

        @JsonField("Title")
        private String Title;

        @JsonField("Token")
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
