/*
 * Wraps a Pans list of strings, which is null when the JSON has no Pans key.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TsmSetCardResponse implements Serializable {
    @SerializedName("Pans")
    public ArrayList<String> Pans;
}
