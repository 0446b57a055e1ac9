package com.github.io;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one Volley queue, plus the requests parked while a token refresh runs: ApiRequest parks a request
 * that got 401 with add(), the refresh resends them with flush() once the new token is stored, or drops them
 * with cancelAll() when it fails.
 */
public class VolleyQueue {

    private static VolleyQueue instance;
    private final Context context;
    private RequestQueue requestQueue;
    private final List<Request<?>> parked = new ArrayList<>();

    private VolleyQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null)
            instance = new VolleyQueue(context);
        return instance;
    }

    public synchronized RequestQueue newRequestQueue(HurlStack stack) {
        requestQueue = Volley.newRequestQueue(context, stack);
        return requestQueue;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null)
            newRequestQueue(new TimeoutHurlStack());
        return requestQueue;
    }

    public synchronized void add(Request<?> request) {
        parked.add(request);
    }

    public synchronized void flush() {
        for (Request<?> request : parked)
            getRequestQueue().add(request);
        parked.clear();
    }

    public synchronized void cancelAll() {
        parked.clear();
        getRequestQueue().cancelAll(request -> true);
    }
}
