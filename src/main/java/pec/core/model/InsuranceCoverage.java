package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One maximum-coverage option of an insurance (CoverageData); the title is the amount, shown with
 * thousands separators, and the id is sent back as Coverage.
 */
public class InsuranceCoverage implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private long title;

    public String getId() {
        return id;
    }

    public long getTitle() {
        return title;
    }
}
