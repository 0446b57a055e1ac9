/*
 * Holds one card Pan string read from the JSON key Pan.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TsmCardResponse implements Serializable {
    @SerializedName("Pan")
    public String pan;

}
