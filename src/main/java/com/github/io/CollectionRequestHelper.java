/*
 * Wraps one request in an immutable one-element set from Collections.singleton and passes it to
 * the executor, with or without options, returning the executor's call unchanged.
 */
package com.github.io;

import java.util.Collections;

public final class CollectionRequestHelper {

    public static RequestClient.Call buildCollectionCall(
        RequestClient.Executor requestExecutor,
        @NonNullParam RequestItem request,
        @NonNullParam RequestOptions options) {
        return requestExecutor.requestWithOptions(Collections.singleton(request), options);
    }

    public static RequestClient.Call buildSingleCall(
        RequestClient.Executor requestExecutor,
        @NonNullParam StreamParserBase request) {
        return requestExecutor.request(Collections.singleton(request));
    }

}
