/*
 * Gson model with one public field holding the text of the html key.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class TermsResponse {

    @SerializedName("html")
    public String html;
}
