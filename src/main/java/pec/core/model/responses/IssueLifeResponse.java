package pec.core.model.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Reads ref_code as a list of strings, unlike IssueResponse, which reads one string.
 */
public class IssueLifeResponse {
    @SerializedName("ref_code")
    private ArrayList<String> refCode;

    public ArrayList<String> getRefCode() {
        return refCode;
    }
}
