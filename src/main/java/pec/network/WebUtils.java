/*
 * Wraps any object as an OkHttp JSON request body, serializing it with Gson.
 */
package pec.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WebUtils {

    public RequestBody getRequestBody(Object object) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String s = gson.toJson(object);
        MediaType type = MediaType.parse("application/json");
        return RequestBody.create(type, s);
    }
}
