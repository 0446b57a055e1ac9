package pec.model.elite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Data of eliteGetTicketInfoByToken after an elite (toll) charge: the bank reference number and
 * the car tag that was charged.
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
