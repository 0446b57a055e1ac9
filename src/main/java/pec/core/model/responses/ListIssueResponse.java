package pec.core.model.responses;

import java.util.ArrayList;

import o.rz;

public class ListIssueResponse {
    @rz("ref_code")
    private ArrayList<String> refCode;

    public ArrayList<String> getRefCode() {
        return refCode;
    }
}
