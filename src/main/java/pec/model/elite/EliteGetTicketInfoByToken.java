package pec.model.elite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Data of api/Elite/GetTicketInfoByToken: the charge's reference number (key "FavaRRN", as the
 * metro twin UrbanTrainGetTicketInfoByToken) and the car's tag, kept on the transaction.
 */
public class EliteGetTicketInfoByToken implements Serializable {

    @SerializedName("FavaRRN")
    private String fabaRrn;

    @SerializedName("CarTag")
    private String carTag;

    public String getFabaRrn() {
        return fabaRrn;
    }

    public String getCarTag() {
        return carTag;
    }
}
