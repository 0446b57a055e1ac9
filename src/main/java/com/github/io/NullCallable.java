package com.github.io;

import java.util.concurrent.Callable;

/**
 * Single shared instance. call() always returns null after reading InitHolder.
 */
public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    private NullCallable() {
    }

    @Override
    public final Object call() {
        // Reading the field makes sure InitHolder is initialised.
        int i = InitHolder.initValue;
        return null;
    }
}
