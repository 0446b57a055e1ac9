package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One no-claim-discount period of third-party insurance (OffPeriodData); the id is sent back as
 * DiscountHistory.
 */
public class OffPeriod implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
