/*
 * A pair whose Key is an int and whose Value is a string that starts empty.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KeyValue implements Serializable {
    @SerializedName("Value")
    public String Value = "";
    @SerializedName("Key")
    public int Key;
}
