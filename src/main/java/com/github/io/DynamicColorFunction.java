/*
 * Adapts a MaterialDynamicColors instance to the raw java.util.function.Function interface: apply
 * casts its argument to DynamicScheme and passes it, with the stored colors object, to
 * MaterialDynamicColors.P, returning that result untyped.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // Any argument that is not a DynamicScheme fails here with ClassCastException.
        return MaterialDynamicColors.P(this.colors, (DynamicScheme) dynamicScheme);
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
