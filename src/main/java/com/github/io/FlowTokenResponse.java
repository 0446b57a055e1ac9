/*
 * Holds a flow token, an autofill flag and a reference message read by Gson. When the JSON leaves
 * them out, requiredAutofill stays false and refMessage stays an empty string from the field
 * initializers.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlowTokenResponse implements Serializable {

	@SerializedName("FlowToken")
	private String flowToken;
	@SerializedName("RequiredAutofill")
	private boolean requiredAutofill = false;

	public boolean isRequiredAutofill() {
		return requiredAutofill;
	}

	public String getFlowToken() {
		return flowToken;
	}


	@SerializedName("RefMessage")
	private String refMessage = "";
	public String getRefMessage() {
		return this.refMessage;
	}
}
