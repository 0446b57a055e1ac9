/*
 * Wraps a Kotlin two-argument function as a java.util.function.BiFunction, routing apply through
 * CompletableFutures.invokeFunction.
 */
package com.github.io;

import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object a1, Object a2) {
        // The second argument is cast to Throwable, so any other non-null type throws
        // ClassCastException here.
        return CompletableFutures.invokeFunction(this.function, a1, (Throwable) a2);
    }
}
