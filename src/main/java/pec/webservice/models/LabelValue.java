/*
 * Label and value text pair, both starting as empty strings; several responses here reuse it as
 * AdditionalData.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LabelValue implements Serializable{

    @SerializedName("Label")
    public String Label = "";

    @SerializedName("Value")
    public String Value = "";
}
