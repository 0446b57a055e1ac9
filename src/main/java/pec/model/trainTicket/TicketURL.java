/*
 * Holds one String that Gson reads from the JSON key Url, not from the field name URL.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class TicketURL {
    @SerializedName("Url")
    String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
