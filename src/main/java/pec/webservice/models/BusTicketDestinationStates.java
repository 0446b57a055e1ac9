/*
 * One destination province for bus tickets, with its id and title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusTicketDestinationStates implements Serializable {
    @SerializedName("ProvinceId")
    public int ProvinceId;

    @SerializedName("Title")
    public String Title;
}
