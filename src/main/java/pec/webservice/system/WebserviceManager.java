/*
 * Builds and sends one web-service call for an Operation. The constructors create a
 * ParsianWebService from the operation's URL parts, response type and listeners. addParams
 * collects key/value pairs, and start serializes them once into the request body, encrypted or
 * plain depending on the operation, then sends it. When this object is the error listener,
 * onErrorResponse stops the MainActivity loading indicator and shows a dialog with one fixed
 * message. Params must be added before start, because start reads the map only at that point.
 */
package pec.webservice.system;

import android.content.Context;
import android.content.res.Resources;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import ir.quavilin.cynevik.R;

import java.util.HashMap;
import java.util.Map;

import instrumentation.ResourceTracer;

import pec.AppConfig;
import pec.activity.main.MainActivity;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;

public class WebserviceManager implements Response.ErrorListener {
    private Context context;
    private ParsianWebService webService;
    private Response.Listener listener;
    private Operation operationType;
    private Map<String, Object> params;

    public WebserviceManager(Context context, Operation operationName, Response.Listener serviceListener) {
        this.context = context;
        this.operationType = operationName;
        this.listener = serviceListener;
        // The URL is the app.gateway.url system property (or the default shown), then the
        // operation, "/" and the method name. Errors come back to this class's onErrorResponse.
        this.webService = new ParsianWebService(context, System.getProperty("app.gateway.url", "https://gateway.example/api/") + operationName.getOperation() + "/" + operationType.getMethodName(), 1, operationName.getResponseType(), listener, this);
    }

    public WebserviceManager(Context context, Operation operationName, Response.Listener serviceListener, Response.ErrorListener errorListener) {
        this.context = context;
        this.operationType = operationName;
        this.listener = serviceListener;
        // Same URL as above, but errors go to the caller's listener, so onErrorResponse here is
        // not used.
        this.webService = new ParsianWebService(context, System.getProperty("app.gateway.url", "https://gateway.example/api/") + operationName.getOperation() + "/" + operationType.getMethodName(), 1, operationName.getResponseType(), listener, errorListener);
    }

    /**
     * The service URL and method are used as passed, without adding the gateway base.
     */
    public WebserviceManager(Context context, int method, String service, Operation operationName, Response.Listener serviceListener, Response.ErrorListener errorListener) {
        this.context = context;
        this.operationType = operationName;
        this.listener = serviceListener;
        // Delivers the raw response bytes instead of a parsed object
        this.webService = new ParsianWebService(context, service, method, operationName.getResponseType(), listener, errorListener) {
            @Override
            public final Response parseNetworkResponse(NetworkResponse response) {
                // Passes the body bytes through unchanged, with cache headers parsed from the same
                // response.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
    }

    public WebserviceManager addParams(String key, Object value) {
        // The map is created on the first call. A repeated key replaces its earlier value, and
        // returning this allows chained calls.
        if (params == null)
            params = new HashMap<>();
        params.put(key, value);
        return this;
    }

    /**
     * Null until addParams has been called.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public void start() {
        // With no params, no body is set on the request.
        if (params != null && params.size() > 0) {
            if (operationType.isEncrypt())
                webService.addParams(Util.Convert.EncryptJson(params));
            else
                webService.addParams(Util.Convert.simpleJson(params));
        }
        // The log serializes params in a separate call, so an encrypted operation logs its
        // encrypted form.
        if (AppConfig.webserviceLogEnabled) {
            if (operationType.isEncrypt())
                Logger.d("WebserviceLog", "Request JSON: " + Util.Convert.EncryptJson(params));
            else
                Logger.d("WebserviceLog", "Request JSON: " + Util.Convert.simpleJson(params));

        }
        webService.start();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // The loading indicator is stopped only when the context is a MainActivity.
            if (context instanceof MainActivity)
                ((MainActivity) context).stopLoading();
            volleyError.printStackTrace();
            Resources resources = context.getResources();
            ResourceTracer.trace(R.string.webservice_timeout_error_normal, "pec.webservice.system.WebserviceManager");
            // The same timeout message is shown whatever kind of error occurred.
            String message = resources.getString(R.string.webservice_timeout_error_normal);
            DialogWebserviceResponse.showDialogWebserviceResponse(context, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
