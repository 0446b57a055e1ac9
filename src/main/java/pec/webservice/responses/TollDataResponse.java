/*
 * Acts both as the Gson model of the toll data reply and as the Volley listener for it. An
 * instance built with a listener forwards the parsed reply to NewStatusResponse. Instances filled
 * by Gson carry the comment, the credit message and the TollData list. TollData nests three levels
 * deep: titled groups, then destination cities, then individual Toll entries.
 */
package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.android.volley.Response;

import pec.core.interfaces.NewStatusResponse;
import pec.webservice.system.UniqueResponse;
import com.google.gson.annotations.SerializedName;

public class TollDataResponse implements Serializable, Response.Listener<UniqueResponse<TollDataResponse>> {

    @SerializedName("Comment")
    public String comment;

    @SerializedName("TollData")
    public ArrayList<TollListResponse> tollListResponse;

    @SerializedName("CreditMessage")
    public String creditMessage;

    /**
     * Set only by the one-argument constructor. The no-argument form leaves it null, so only
     * listener-built instances can handle onResponse.
     */
    @SerializedName("listener")
    private NewStatusResponse<TollDataResponse> listener;

    public TollDataResponse(NewStatusResponse<TollDataResponse> listener) {
        this.listener = listener;
    }

    public TollDataResponse() {
    }

    // Status 0 is success; any other status hands the server's message to the listener.
    @Override
    public void onResponse(UniqueResponse<TollDataResponse> response) {
        if (response.Status == 0) {
            listener.OnSuccessResponse(response);
        } else {
            listener.OnFailureResponse(response.Message);
        }
    }

    /**
     * Inner, non-static classes, so each instance holds a reference to an enclosing instance of
     * the outer class.
     */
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

        /**
         * These fields have no SerializedName, so Gson maps them by their Java names: Id,
         * TollTitle, Amount, Type and isEnabled.
         */
        public class Toll implements Serializable {

            public int Id;

            public String TollTitle;

            public int Amount;

            public int Type;

            public boolean isEnabled;

            /**
             * Builds an entry holding only a title, with amount 0, type 1 and disabled.
             */
            public Toll(String TollTitle) {
                this.Amount = 0;
                this.Type = 1;
                this.isEnabled = false;
                this.TollTitle = TollTitle;
            }

            public Toll() {

            }
        }
    }
}
