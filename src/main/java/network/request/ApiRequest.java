package network.request;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import pec.core.tools.Util;
import pec.webservice.system.ParsianWebService;

/**
 * One gateway call (POST of the parameters as JSON), sent the way the app sends its others
 * (ParsianWebService: same address setting, headers and queue); the reply is parsed as the method's type.
 */
public class ApiRequest {
    private final ParsianWebService webService;
    private final Map<String, Object> params = new HashMap<>();

    public ApiRequest(Context context, ApiMethod method, Response.Listener listener, Response.ErrorListener errorListener) {
        webService = new ParsianWebService(context, System.getProperty("app.gateway.url", "https://gateway.example/api/") + method.operation + "/" + method.method, 1, method.responseType, listener, errorListener);
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public void send() {
        webService.addParams(Util.Convert.simpleJson(params));
        webService.start();
    }
}
