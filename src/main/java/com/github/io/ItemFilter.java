/*
 * Abstract test of an item, plus a source of continuations for it.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public abstract class ItemFilter<F> {
    public abstract boolean accepts(F f);

    @NotNull
    public abstract Continuation<Unit>[] getContinuations(F f);
}
