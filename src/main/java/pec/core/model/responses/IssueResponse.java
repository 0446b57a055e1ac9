package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the ref_code key as one string and exposes it read-only.
 */
public class IssueResponse {
    @SerializedName("ref_code")
    private String refCode;

    public String getRefCode() {
        return refCode;
    }
}
