/*
 * Holds the single reference code string read from JSON key ref_code, or null when the key is
 * absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class IssueResponse {

	@SerializedName(value = "ref_code")
	private String refCode;

	public IssueResponse()
	{

	}

	public String getRefCode() {
		return refCode;
	}
}
