/*
 * Holds the URL of a printable bus ticket; the JSON key is spelled "TitcketUrl".
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusTicketPrintResponse implements Serializable {
    @SerializedName("TitcketUrl")
    public String TicketUrl;
}
