package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import pec.core.interfaces.NewStatusResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Toll data reply. The listener constructor keeps a callback, and the no-argument one leaves it
 * null.
 */
public class TollDataResponse implements Serializable {

    @SerializedName("Comment")
    public String comment;

    @SerializedName("TollData")
    public ArrayList<TollListResponse> tollListResponse;

    @SerializedName("CreditMessage")
    public String creditMessage;

    @SerializedName("listener")
    private NewStatusResponse<TollDataResponse> listener;

    public TollDataResponse(NewStatusResponse<TollDataResponse> listener) {
        this.listener = listener;
    }

    public TollDataResponse() {
    }

    public class TollListResponse implements Serializable {

        @SerializedName("Id")
        public int Id;

        @SerializedName("Title")
        public String Title;

        @SerializedName("DestinationCityList")
        public ArrayList<City> DestinationCityList;

        public class City implements Serializable {

            @SerializedName("Id")
            public int Id;

            @SerializedName("Title")
            public String Title;

            @SerializedName("TollList")
            public ArrayList<Toll> TollList;

        }

        public class Toll implements Serializable {

            public int Id;

            public String TollTitle;

            public int Amount;

            public int Type;

            public boolean isEnabled;

            /**
             * Builds a placeholder toll from a title alone, with zero amount, type 1 and disabled.
             */
            public Toll(String TollTitle) {
                this.Amount = 0;
                this.Type = 1;
                this.isEnabled = false;
                this.TollTitle = TollTitle;
            }

            /**
             * All fields keep Java defaults: 0, null and false.
             */
            public Toll() {

            }
        }
    }
}
