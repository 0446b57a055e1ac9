/*
 * Chooses the executor for a task: the caller's own when one is given, otherwise one taken from
 * the injected Provider.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

@KeepForSdk
public class ExecutorProvider {

    private final Provider provider;

    public ExecutorProvider(@NonNull Provider provider) {
        this.provider = provider;
    }

    @KeepForSdk
    @NonNull
    public Executor resolveExecutor(@Nullable Executor executor) {
        // With a null argument, each call asks the provider again; the provider's result is cast
        // to Executor.
        return executor != null ? executor : (Executor) provider.get();
    }

}
