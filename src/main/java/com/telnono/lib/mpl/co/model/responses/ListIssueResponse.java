/*
 * Read-only Gson model that exposes the ref_code JSON array as a list of strings, or null when the
 * key is absent.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListIssueResponse {

    @SerializedName("ref_code")
    private ArrayList<String> refCode;

    public ArrayList<String> getRefCode() {
        return refCode;
    }
}
