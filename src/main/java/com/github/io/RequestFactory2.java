/*
 * Builds RequestContext objects from client options, combining a DetectorTask from the store, an
 * executor resolved from the options' executor, the result of zzxa.zzb on
 * ScannerDefaults.loggerName(), and the shared data source.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

public final class RequestFactory2 {
    private final ScannerFactory responseStore;
    private final ExecutorProvider contextProvider;
    private final ComponentSource dataSource;

    RequestFactory2(ScannerFactory responseStore, ExecutorProvider contextProvider, ComponentSource dataSource) {
        this.responseStore = responseStore;
        this.contextProvider = contextProvider;
        this.dataSource = dataSource;
    }

    public final RequestContext createDefault() {
        return create(RequestContext.defaultOptions());
    }

    public final RequestContext create(@NonNull ClientOptions clientOptions) {
        // The store's result is cast to DetectorTask, so any other type throws ClassCastException.
        return new RequestContext(clientOptions, (DetectorTask) responseStore.get(clientOptions), contextProvider.resolveExecutor(clientOptions.getExecutor()), zzxa.zzb(ScannerDefaults.loggerName()), dataSource);
    }
}
