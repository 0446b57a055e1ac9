/*
 * Abstract coroutine dispatcher that can also be closed and exposes an Executor. KEY lets code
 * find it in a coroutine context, using DispatcherKeyCast to narrow a CoroutineDispatcher element
 * to this type.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class Dispatcher extends CoroutineDispatcher implements
        Closeable {
    @Override
    public abstract void close();

    @NotNull
    public static final Companion KEY = new Companion(null);

    @ExperimentalMarker
    public static final class Companion extends AbstractKey<CoroutineDispatcher, Dispatcher> {

        private Companion() {
            super(CoroutineDispatcher.Key, DispatcherKeyCast.INSTANCE);
        }

        // the marker parameter only tells this constructor apart from the private one
        public Companion(final UtilityHolder11 marker) {
            this();
        }
    }

    @NotNull
    public abstract Executor getExecutor();
}
