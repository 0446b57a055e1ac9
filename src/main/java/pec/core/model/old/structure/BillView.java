/*
 * Gson-mapped holder pairing a bill id with a payment id under the JSON keys BillId and PayId.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BillView implements Serializable {

    @SerializedName("BillId")
    public String BillId;

    @SerializedName("PayId")
    public String PayId;
}
