/*
 * Read-only Gson model for a registration reply, holding a flow token, a reference message and an
 * autofill flag.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    /**
     * Filled from the RequiredAutofill key; the getter disableSmsInput returns that value
     * unchanged.
     */
    @SerializedName("RequiredAutofill")
    private boolean disableSmsInput;

    @SerializedName("FlowToken")
    private String FlowToken;

    /**
     * Stays "" when the key is absent.
     */
    @SerializedName("RefMessage")
    private String RefMessage = "";

    public boolean disableSmsInput() {
        return disableSmsInput;
    }

    public String getFlowToken() {
        return FlowToken;
    }

    public String getRefMessage() {
        return RefMessage;
    }
}
