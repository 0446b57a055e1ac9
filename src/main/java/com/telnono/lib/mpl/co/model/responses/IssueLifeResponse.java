/*
 * Wraps the list of reference code strings found under JSON key ref_code; the list stays null when
 * that key is absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IssueLifeResponse {

	@SerializedName(value = "ref_code")
	private ArrayList<String> refCode;

	public IssueLifeResponse()
	{

	}

	public ArrayList<String> getRefCode() {
		return refCode;
	}
}
