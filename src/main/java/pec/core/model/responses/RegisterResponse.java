package pec.core.model.responses;

import o.rz;

public class RegisterResponse {

    /**
     * Starts as an empty string rather than null. FlowToken has no starting value and may be null.
     */
    @rz("RefMessage")
    private String RefMessage = "";
    @rz("FlowToken")
    private String FlowToken;

    public String getRefMessage() {
        return RefMessage;
    }

    public String getFlowToken() {
        return FlowToken;
    }
}
