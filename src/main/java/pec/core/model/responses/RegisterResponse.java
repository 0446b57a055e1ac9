package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a reference message and a flow token; RefMessage starts initialised, so it is non-null
 * unless the JSON explicitly gives null.
 */
public class RegisterResponse {

    @SerializedName("RefMessage")
    private String RefMessage = "";
    @SerializedName("FlowToken")
    private String FlowToken;

    public String getRefMessage() {
        return RefMessage;
    }

    public String getFlowToken() {
        return FlowToken;
    }
}
