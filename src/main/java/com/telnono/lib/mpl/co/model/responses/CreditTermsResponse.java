/*
 * Exposes the TermsResponse key as the public string field html.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;

public class CreditTermsResponse {

    @SerializedName("TermsResponse")
    public String html;
}
