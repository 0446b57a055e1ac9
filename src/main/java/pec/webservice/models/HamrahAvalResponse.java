/*
 * Holds the bill id and pay id, both as strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HamrahAvalResponse implements Serializable {
    @SerializedName("BillId")
    public String BillId;
    @SerializedName("PayId")
    public String PayId;
}
