package o;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The wallet back end's JSON request: a Volley JsonObjectRequest whose URL the stand-in setting
 * "calrerex.wallet.url" (a base address) may redirect, keeping the path and query.
 */
public class CalrerexJsonRequest extends JsonObjectRequest {

    public CalrerexJsonRequest(int method, String url, JSONObject body,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, redirect(url), body, listener, errorListener);
    }

    public static String redirect(String url) {
        String base = System.getProperty("calrerex.wallet.url");
        if (base == null) return url;
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
