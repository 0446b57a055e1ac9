/*
 * Sends a Volley request whose JSON response is parsed by Gson into the requested type and passed
 * to a listener. Before parsing, the "Nounce" response header is saved to configuration storage.
 * An optional string body is sent as "application/json". A request is set up through the
 * constructor and setBody, and then submit adds it to the shared VolleyQueue request queue.
 */
package com.github.io;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Objects;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Gson based Request. Allows parsing JSON response into given class.
 *
 * @param <T> Data type for the request
 */
public class GsonRequest<T> extends Request<T> implements Response.Listener<T> {

    private static RequestQueue requestQueue;
    protected final Gson gson;
    private final Response.Listener<T> listener;
    protected final Type responseType;

    protected Context context;

    protected String body;

    public static String authToken;

    /**
     * Any failure while building the queue is rethrown unchecked, so a caller finds out at once
     * that setup failed.
     */
    public static void initialize(String auth, Context context) {
        authToken = auth;
        try {
            TimeoutHurlStack hurlStack = new TimeoutHurlStack();
            requestQueue = VolleyQueue.getInstance(context).newRequestQueue(hurlStack);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public GsonRequest(Context context, String url, int method, final Type type, Response.Listener<T> response, Response.ErrorListener error) {
        super(method, url, error);
        this.context = context;
        // Every request gets the same tag, so a tag-based cancel on the queue affects all of them
        // together.
        setTag("MyTag");
        this.responseType = type;
        this.listener = response;
        this.gson = new Gson();
        // Each request starts with a BackoffRetryPolicy, and getRetryPolicy returns it.
        setRetryPolicy(new BackoffRetryPolicy());
    }

    @Override
    public void onResponse(T response) {

    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            new String(volleyError.networkResponse.data);
        }
        volleyError.toString();
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected void deliverResponse(T response) {
        // A listener exception is caught and printed, so it does not reach Volley's delivery code.
        if (listener != null) {
            try {
                listener.onResponse(response);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stores the "Nounce" response header, or an empty value when it is absent.
     */
    private void storeNonce(Map<String, String> headers) {
        if (headers.get("Nounce") != null) {
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.NONCE, headers.get("Nounce"));
        } else {
            // A missing header stores an empty string, so an earlier nonce is always replaced.
            DaoRegistry.getInstance(context).configurationDao.set(PrefKeys.NONCE, "");
        }
    }

    /**
     * @param response Response from the request
     * @return Parsed Gson output of type T
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        if (response.headers != null) {
            // The nonce is saved before the body is parsed, so it is updated even when parsing
            // fails.
            storeNonce(response.headers);
        }
        Objects.toString(response.headers);
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            // The body is decoded as UTF-8 and cache metadata comes from the response headers.
            return Response.success(gson.fromJson(json, responseType), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            e.toString();
            // Malformed JSON is reported to the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }

    /**
     * It sets body to be added to request.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Returns this same request, so building adds no state.
     */
    public Request<T> build() {
        return this;
    }

    public void submit() {
        VolleyQueue.getInstance(context).getRequestQueue().add(this);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body != null) {
            // Encoded with the platform default charset, and a null body sends no payload.
            return body.getBytes();
        }
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return super.getRetryPolicy();
    }
}
