/*
 * One source bus terminal, with its integer id and its title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusTicketSourceTerminals implements Serializable {

    @SerializedName("TerminalId")
    public int TerminalId;
    @SerializedName("Title")
    public String Title;
}
