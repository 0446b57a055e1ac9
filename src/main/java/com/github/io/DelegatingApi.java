/*
 * Base for HttpRequester wrappers that store the wrapped requester and forward close and cancel to
 * it unchanged; getDelegate exposes that requester to tests.
 */
package com.github.io;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;

public abstract class DelegatingApi implements HttpRequester {
    final HttpRequester decoratedApi;

    DelegatingApi(HttpRequester api) {
        this.decoratedApi = api;
    }

    @VisibleForTesting
    HttpRequester getDelegate() {
        return this.decoratedApi;
    }

    @Override
    public void close() throws IOException {
        this.decoratedApi.close();
    }

    @Override
    public void cancel() {
        this.decoratedApi.cancel();
    }
}
