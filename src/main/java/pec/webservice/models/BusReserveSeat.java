/*
 * Holds the reservation id the server returns for a reserved bus seat.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusReserveSeat implements Serializable {

    @SerializedName("ReserveId")
    public String ReserveId;

}
