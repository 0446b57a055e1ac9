/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function: each apply call casts
 * its argument to DynamicScheme and passes both to the static MaterialDynamicColors.C0, returning
 * that result; andThen and compose use the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction9 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction9(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object scheme) {
        MaterialDynamicColors colors = this.colors;
        // The cast throws ClassCastException for any non-DynamicScheme argument, while null passes
        // the cast unchanged.
        return MaterialDynamicColors.C0(colors, (DynamicScheme) scheme);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
