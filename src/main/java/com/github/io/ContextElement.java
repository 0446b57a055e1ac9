/*
 * Gives coroutine context elements a base class that stores their key and routes fold, get,
 * minusKey and plus to the standard CoroutineContext.Element default implementations. Subclasses
 * only pass a non-null key to the constructor. The key is fixed for the element's lifetime, and
 * those defaults compare against it for lookup and removal.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

@SinceKotlin(version = "1.3")
public abstract class ContextElement implements CoroutineContext.Element {
    @NotNull
    private final CoroutineContext.Key<?> key;

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public ContextElement(@NotNull CoroutineContext.Key<?> key) {
        // Rejects a null key up front, because every lookup through the default implementations
        // compares against this key.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }
}
