/*
 * Adapts MaterialDynamicColors to a raw java.util.function.Function. apply casts its argument to
 * DynamicScheme and passes it, with the stored colors, to the static MaterialDynamicColors.Z0;
 * andThen and compose reuse the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction2 implements Function {
    public final MaterialDynamicColors colors;

    public MaterialColorFunction2(MaterialDynamicColors MaterialDynamicColors) {
        this.colors = MaterialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a DynamicScheme throws ClassCastException here.
        return MaterialDynamicColors.Z0(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
