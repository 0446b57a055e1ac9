/*
 * Citizenship payment lookup: the customer name and a ticket price held as a string.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CitizenshipResponse implements Serializable {
    @SerializedName("CustomerName")
    public String CustomerName;
    @SerializedName("TicketPrice")
    public String TicketPrice;
}
