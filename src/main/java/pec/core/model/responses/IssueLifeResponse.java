package pec.core.model.responses;

import java.util.ArrayList;

import o.rz;

public class IssueLifeResponse {
    /**
     * ref_code is a list here, while IssueResponse holds the same key as a single String.
     */
    @rz("ref_code")
    private ArrayList<String> refCode;

    public ArrayList<String> getRefCode() {
        return refCode;
    }
}
