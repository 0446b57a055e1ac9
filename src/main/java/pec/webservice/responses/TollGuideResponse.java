/*
 * Gson model whose html key fills the Data field. Its listener method only writes a log line and
 * never reads the reply.
 */
package pec.webservice.responses;

import com.android.volley.Response;

import o.LogHelper;
import com.google.gson.annotations.SerializedName;

import pec.webservice.system.UniqueResponse;

public class TollGuideResponse implements Response.Listener<UniqueResponse<TollGuideResponse>> {

    @SerializedName("html")
    public String Data;

    @Override
    public void onResponse(UniqueResponse<TollGuideResponse> response) {
        LogHelper.Logger.i("Log" , "onResponse: ");
    }


}
