/*
 * Defers one HTTP request until run(), which passes the stored url, method, headers and response
 * handler to the HttpRequester with itself as the callback, and keeps the returned Cancelable in
 * call. Outcomes reach the wrapped serviceCallback through onError and onSuccess. Both run and
 * cancel lock this object, so cancel waits until run has stored call. cancel needs run to have
 * happened first, since call starts as null.
 */
package com.github.io;

import java.util.Map;

abstract class AbstractApiCall implements Runnable, Cancelable, ServiceCallback {
    private final HttpRequester api;
    Cancelable call;
    private final Map<String, String> headers;
    private final String method;
    private final HttpRequester.ResponseHandler callTemplate;
    final ServiceCallback serviceCallback;
    private final String url;

    AbstractApiCall(HttpRequester decoratedApi, String url2, String method2, Map<String, String> headers2, HttpRequester.ResponseHandler callTemplate2, ServiceCallback serviceCallback2) {
        this.api = decoratedApi;
        this.url = url2;
        this.method = method2;
        this.headers = headers2;
        this.callTemplate = callTemplate2;
        this.serviceCallback = serviceCallback2;
    }

    @Override
    public void onError(Exception error) {
        this.serviceCallback.onError(error);
    }

    @Override
    public void onSuccess(HttpResponse response) {
        this.serviceCallback.onSuccess(response);
    }

    @Override
    public synchronized void cancel() {
        this.call.cancel();
    }

    @Override // java.lang.Runnable
    public synchronized void run() {
        this.call = this.api.execute(this.url, this.method, this.headers, this.callTemplate, this);
    }
}
