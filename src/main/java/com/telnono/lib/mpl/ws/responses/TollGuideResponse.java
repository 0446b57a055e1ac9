/*
 * Gson-mapped holder for an HTML string read from the "html" key, typed as a Volley listener for a
 * UniqueResponse wrapping this same class.
 */
package com.telnono.lib.mpl.ws.responses;

import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

public class TollGuideResponse implements Response.Listener<UniqueResponse<TollGuideResponse>> {
    @SerializedName("html")
    public String Data;

    @Override
    public void onResponse(UniqueResponse<TollGuideResponse> response) {
    }
}
