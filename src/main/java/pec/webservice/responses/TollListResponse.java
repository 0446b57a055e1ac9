/*
 * Acts both as the model and as the listener for a toll list reply. Status 0 passes the whole
 * reply to NewStatusResponse; any other status passes only its Message. Parsed instances hold an
 * id, a title and destination cities, and each city holds its tolls.
 */
package pec.webservice.responses;

import com.android.volley.Response;

import java.io.Serializable;
import java.util.ArrayList;

import pec.core.interfaces.NewStatusResponse;
import com.google.gson.annotations.SerializedName;

import pec.webservice.system.UniqueResponse;

public class TollListResponse implements Serializable , Response.Listener <UniqueResponse<TollListResponse>> {

    @SerializedName("Id")
    public int Id;

    @SerializedName("Title")
    public String Title;

    @SerializedName("DestinationCityList")
    public ArrayList<City> DestinationCityList;

    /**
     * Only the one-argument constructor sets it; onResponse depends on it.
     */
    @SerializedName("listener")
    private NewStatusResponse<TollListResponse> listener;

    public TollListResponse(NewStatusResponse<TollListResponse> listener) {
        this.listener = listener;
    }

    public TollListResponse() {

    }

    @Override
    public void onResponse(UniqueResponse<TollListResponse> response) {
        if(response.Status == 0)
            listener.OnSuccessResponse(response);
        else
            listener.OnFailureResponse(response.Message);
    }

    public class City implements Serializable {

        @SerializedName("Id")
        public int Id;

        @SerializedName("Title")
        public String Title;

        @SerializedName("TollList")
        public ArrayList<Toll> TollList;

    }

    public class Toll implements Serializable {

        @SerializedName("Id")
        public int Id;

        @SerializedName("TollTitle")
        public String TollTitle;

        /**
         * When the title constructor builds a Toll, these initializers give it Amount 0, Type 1
         * and isEnabled false.
         */
        @SerializedName("Amount")
        public int Amount = 0;

        @SerializedName("Type")
        public int Type = 1;

        /**
         * Has no SerializedName, so Gson maps it by its Java name.
         */
        public boolean isEnabled = false;

        public Toll(String TollTitle) {
            this.TollTitle = TollTitle;
        }

    }

}
