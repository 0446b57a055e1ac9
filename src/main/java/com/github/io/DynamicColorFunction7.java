/*
 * Adapts MaterialDynamicColors to java.util.function.Function. apply casts its argument to
 * DynamicScheme and passes it, with the stored colors, to MaterialDynamicColors.g1, so any other
 * input type throws a ClassCastException.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction7 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction7(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.g1(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
