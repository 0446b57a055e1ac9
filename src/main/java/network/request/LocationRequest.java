package network.request;

import android.content.Context;

import com.android.volley.Response;

import pec.webservice.system.WebService;

/**
 * A plain web request (Volley method code, e.g. 0 = GET) whose JSON reply is parsed as T.
 * The system property app.location.url, when set, replaces the given address.
 */
public class LocationRequest<T> {
    private final WebService<T> webService;

    public LocationRequest(Context context, String url, int method, RequestMethod requestMethod, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        webService = new WebService<>(context, System.getProperty("app.location.url", url), method, requestMethod.responseType, listener, errorListener);
    }

    public void execute() {
        webService.start();
    }
}
