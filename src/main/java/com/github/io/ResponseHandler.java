package com.github.io;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/** POST of the payment SDK's raw request bytes (KH01/KH02); the raw reply bytes go to the callback. */
public class ResponseHandler extends Request<byte[]> {

    private final Context context;
    private final PaymentEnrollmentManager.ResponseCallback callback;
    private byte[] body;

    public ResponseHandler(Context context, RequestType request, PaymentEnrollmentManager.ResponseCallback callback) {
        super(Method.POST, ApiConfig.baseUrl + "api/" + request.getEndpoint()
                + (request.getSubPath().isEmpty() ? "" : "/" + request.getSubPath()), error -> {
            error.printStackTrace();
            MainThreadDispatcher.getInstance().post(new StopLoadingSignal());
        });
        this.context = context;
        this.callback = callback;
        setRetryPolicy(new BackoffRetryPolicy());
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void send() {
        VolleyQueue.getInstance(context).getRequestQueue().add(this);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return "application/octet-stream";
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        callback.onResponse(response);
    }
}
