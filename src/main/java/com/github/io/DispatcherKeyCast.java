/*
 * Single shared function, used by Dispatcher.KEY, that maps a coroutine context element to a
 * Dispatcher and yields null for any other element.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

final class DispatcherKeyCast extends LambdaBase<Dispatcher> implements
        Function1<CoroutineContext.Element, Dispatcher> {
    public static final DispatcherKeyCast INSTANCE;

    @Override
    @Nullable
    public final Dispatcher invoke(@NotNull final CoroutineContext.Element it) {
        final Dispatcher result;
        if (it instanceof Dispatcher) {
            result = (Dispatcher) it;
        } else {
            result = null;
        }

        return result;
    }

    static {
        // INSTANCE is built once when the class loads, so every key lookup reuses the same object.
        DispatcherKeyCast instance = new DispatcherKeyCast();
        INSTANCE = instance;
    }

    DispatcherKeyCast() {
        super(1);
    }
}
