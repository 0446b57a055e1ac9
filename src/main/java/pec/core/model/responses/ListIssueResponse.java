package pec.core.model.responses;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as IssueLifeResponse: the ref_code key read as a string list.
 */
public class ListIssueResponse {
    @SerializedName("ref_code")
    private ArrayList<String> refCode;

    public ArrayList<String> getRefCode() {
        return refCode;
    }
}
