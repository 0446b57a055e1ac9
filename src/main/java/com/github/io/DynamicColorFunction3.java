/*
 * Adapts MaterialDynamicColors to a raw Function: apply casts its argument to DynamicScheme and
 * returns MaterialDynamicColors.A for the stored colors and that scheme. andThen and compose keep
 * Function's default behavior.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction3(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.A(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
