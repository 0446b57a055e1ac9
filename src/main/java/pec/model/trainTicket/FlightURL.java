package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/FlightTicket/WebView: the base address of the flight web app.
 */
public class FlightURL implements Serializable {

    @SerializedName("BaseUrl")
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
