package com.github.io;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * A payment asked for by another app: the parameters are posted as JSON to the operation's path (as
 * ApiRequest builds it) and the UniqueResponse reply goes to the handler.
 */
public class PaymentRequest {
    private final Context context;
    private final PaymentService service;
    private final Response.Listener<UniqueResponse<PaymentResponseDto>> listener;
    private final Response.ErrorListener errorListener;
    private final Map<String, Object> params = new HashMap<>();

    // a handler that is also an ErrorListener hears the errors too; else they are only printed
    public PaymentRequest(Context context, PaymentService service, Response.Listener<UniqueResponse<PaymentResponseDto>> handler) {
        this.context = context;
        this.service = service;
        this.listener = handler;
        this.errorListener = handler instanceof Response.ErrorListener ? (Response.ErrorListener) handler : error -> error.printStackTrace();
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public void send() {
        RequestType op = service.operation;
        String url = ApiConfig.baseUrl + "api/" + op.getEndpoint() + (op.getSubPath().isEmpty() ? "" : "/" + op.getSubPath());
        GsonRequest<UniqueResponse<PaymentResponseDto>> request = new GsonRequest<>(context, url, Request.Method.POST,
                new TypeToken<UniqueResponse<PaymentResponseDto>>() {}.getType(), listener, errorListener);
        request.setBody(AmountFormatter.encodeParams(params));
        request.submit();
    }
}
