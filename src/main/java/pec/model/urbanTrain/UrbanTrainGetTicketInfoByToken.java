/*
 * The read-only result of ApiInterface.metroGetTicketInfoByToken, inside WebResponse. All four
 * values, Quantity included, stay Strings, so callers parse any numbers themselves.
 */
package pec.model.urbanTrain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class UrbanTrainGetTicketInfoByToken implements Serializable {

    @SerializedName("ExpireDate")
    private String expireDate;

    @SerializedName("ExpireTime")
    private String expireTime;

    /**
     * The JSON key differs from the field name. Gson reads the annotation, so renaming the field
     * keeps parsing intact.
     */
    @SerializedName("FavaRRN")
    private String fabaRrn;

    @SerializedName("Quantity")
    private String quantity;

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFabaRrn() {
        return fabaRrn;
    }

    public String getQuantity() {
        return quantity;
    }
}
