/*
 * Singleton context element with no state of its own. Callers reach it through INSTANCE, and each
 * override passes this element on to the matching Defaults helper.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

// Context element that serves as its own key; every operation uses the element defaults.
final class EmptyContext implements ExecutionContext.Element, ExecutionContext.Key<EmptyContext> {
    /**
     * Sole instance, because the constructor is private.
     */
    @NotNull
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {}

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.Defaults.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends ExecutionContext.Element> E get(@NotNull ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.Defaults.get(this, key);
    }

    @Override
    @NotNull
    public ExecutionContext.Key<?> getKey() {
        // Because the element is its own key, INSTANCE serves both as the element and as the key
        // that callers pass to get or minusKey.
        return this;
    }

    @Override
    @NotNull
    public ExecutionContext minusKey(@NotNull ExecutionContext.Key<?> key) {
        // Removal and combination keep no local logic, so any change in behaviour belongs in
        // Defaults, not here.
        return ExecutionContext.Element.Defaults.minusKey(this, key);
    }

    @Override
    @NotNull
    public ExecutionContext plus(@NotNull ExecutionContext context) {
        return ExecutionContext.Element.Defaults.plus(this, context);
    }
}
