/*
 * A single shared flow collector whose emit ignores each value and returns Unit at once, without
 * suspending.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of [FlowCollector] that does nothing.
 */
public final class NoOpCollector implements FlowCollectorBase<Object> {
    @NotNull
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private NoOpCollector() {
        ;
    }

    @Nullable
    @Override
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
