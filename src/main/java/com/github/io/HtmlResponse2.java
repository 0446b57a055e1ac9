/*
 * Gson model carrying an html string field; it also implements a Volley response listener whose
 * onResponse does nothing.
 */
package com.github.io;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HtmlResponse2 implements Response.Listener<ApiResponse<HtmlResponse2>>, Serializable {
    @SerializedName("html") public String htmlContent;

    @Override
    public void onResponse(ApiResponse<HtmlResponse2> response) {

    }
}
