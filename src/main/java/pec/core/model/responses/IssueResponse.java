package pec.core.model.responses;

import o.rz;

public class IssueResponse {
    /**
     * ref_code is a single String here, while IssueLifeResponse and ListIssueResponse hold it as a
     * list.
     */
    @rz("ref_code")
    private String refCode;

    public String getRefCode() {
        return refCode;
    }
}
