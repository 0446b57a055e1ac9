/*
 * Adapts one MaterialDynamicColors instance to a raw java.util.function.Function: each call takes
 * a DynamicScheme and returns whatever the static MaterialDynamicColors.x produces for the stored
 * instance and that scheme.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorMapperX implements Function {
    public final MaterialDynamicColors colors;

    public DynamicSchemeColorMapperX(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // DynamicScheme.
        return MaterialDynamicColors.x(this.colors, (DynamicScheme) obj);
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
