/*
 * Adapts a MaterialDynamicColors instance into a raw Function. Each apply treats its argument as a
 * DynamicScheme and returns the result of the static B0 call.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapperSecondary implements Function {
    /**
     * Passed as the first argument to B0 on every apply.
     */
    public final MaterialDynamicColors colors;

    public ColorSchemeMapperSecondary(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    /**
     * Defers to the interface default.
     */
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object scheme) {
        // Any argument other than a DynamicScheme fails the cast with ClassCastException.
        return MaterialDynamicColors.B0(this.colors, (DynamicScheme) scheme);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
