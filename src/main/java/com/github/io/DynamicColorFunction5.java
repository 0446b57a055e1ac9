/*
 * Adapts MaterialDynamicColors.Z1 to java.util.function.Function. apply casts its argument to
 * DynamicScheme and passes it with the stored colors, so any other argument type throws
 * ClassCastException. andThen and compose keep Function's default behaviour.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction5 implements Function {

    public final MaterialDynamicColors colors;

    public DynamicColorFunction5(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.Z1(
                this.colors, (DynamicScheme) obj);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
