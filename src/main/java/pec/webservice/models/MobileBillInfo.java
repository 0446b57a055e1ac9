/*
 * Mobile bill identifiers: a numeric TypeId plus PayId and BillId, which are strings.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MobileBillInfo implements Serializable {
    @SerializedName("TypeId")
    public int TypeId;
    @SerializedName("PayId")
    public String PayId;
    @SerializedName("BillId")
    public String BillId;
}
