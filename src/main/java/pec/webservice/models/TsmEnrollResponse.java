/*
 * Enrollment result; the Tid field reads the Id key, and Url holds a link.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TsmEnrollResponse implements Serializable {

    @SerializedName("Id")
    public String Tid;

    @SerializedName("Url")
    public String Url;
}
