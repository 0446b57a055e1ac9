/*
 * Wraps a MaterialDynamicColors as a raw Function. apply casts its argument to DynamicScheme, so
 * any other type throws ClassCastException, and returns MaterialDynamicColors.S1 for the stored
 * colors and that scheme. andThen and compose only call the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeToneMapper implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicSchemeToneMapper(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.S1(this.dynamicColors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
