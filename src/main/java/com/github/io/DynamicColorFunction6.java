/*
 * Adapts a MaterialDynamicColors instance to a raw java.util.function.Function. apply casts its
 * input to DynamicScheme and passes it, with the stored colors, to MaterialDynamicColors.B.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction6 implements Function
{
    public final MaterialDynamicColors colors;

    public DynamicColorFunction6(final MaterialDynamicColors colors) {
        this.colors = colors;
    }

    public Function andThen(final Function function) {
        return Function.super.andThen(function);
    }
    
    @Override
    public final Object apply(final Object o) {
        // Any input that is not a DynamicScheme throws ClassCastException here.
        return MaterialDynamicColors.B(this.colors, (DynamicScheme)o);
    }

    public Function compose(final Function function) {
        return Function.super.compose(function);
    }
}
