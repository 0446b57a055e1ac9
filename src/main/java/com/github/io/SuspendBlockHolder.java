/*
 * An immutable holder that bundles a default value with three functions and returns them through
 * the PlaqueContract getters. The block and the optional cancellation function come from the
 * caller. The result processor is always SelectFunctions.defaultResultProcessor. The second
 * constructor decides from a bit mask whether the cancellation function is kept.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class SuspendBlockHolder implements PlaqueContract {
    @Nullable
    private final TriFunction<SelectionTarget<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;
    @NotNull
    private final TriFunction<Object, Object, Object, Object> state;
    @NotNull
    private final TriFunction<Object, SelectionTarget<?>, Object, Unit> block;
    @NotNull
    private final Object value;

    public SuspendBlockHolder(@NotNull Object value, @NotNull TriFunction<Object, ? super SelectionTarget<?>, Object, Unit> block, @Nullable TriFunction<? super SelectionTarget<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancellation) {
        this.value = value;
        // The raw casts convert the wildcard parameter types to the fields' fixed types. They are
        // unchecked, so no type test happens at runtime.
        this.block = (TriFunction) block;
        this.onCancellation = (TriFunction) onCancellation;
        this.state = SelectFunctions.defaultResultProcessor();
    }

    public SuspendBlockHolder(Object value, TriFunction block, TriFunction onCancellation, int mask, UtilityHolder11 marker) {
        // If bit 4 of the mask is set, the cancellation function is replaced by null. For example,
        // a mask of 4 or 6 drops it, and a mask of 2 keeps it.
        this(value, block, (mask & 4) != 0 ? null : onCancellation);
    }

    @Override
    @NotNull
    public TriFunction<Object, SelectionTarget<?>, Object, Unit> collectAction() {
        return this.block;
    }

    @Override
    @Nullable
    public TriFunction<SelectionTarget<?>, Object, Object, Function1<Throwable, Unit>> onCancelAction() {
        return this.onCancellation;
    }

    @Override
    @NotNull
    public TriFunction<Object, Object, Object, Object> transformAction() {
        return this.state;
    }

    @Override
    @NotNull
    public Object getDefaultValue() {
        return this.value;
    }
}
