/*
 * Adapts a MaterialDynamicColors instance into a raw java.util.function.Function. apply casts its
 * argument to DynamicScheme and returns what the static K1 gives for the stored colors and that
 * scheme; andThen and compose only defer to the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction8 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction8(MaterialDynamicColors materialDynamicColors) {
        colors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any argument that is not a DynamicScheme fails here with ClassCastException before K1
        // runs.
        return MaterialDynamicColors.K1(colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
