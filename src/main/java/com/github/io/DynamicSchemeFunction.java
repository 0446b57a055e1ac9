/*
 * Adapts MaterialDynamicColors.V0 to a raw java.util.function.Function: apply casts its argument
 * to DynamicScheme and passes it with the stored colors, so an argument of any other type throws
 * ClassCastException.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final MaterialDynamicColors colors;

    public DynamicSchemeFunction(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    /**
     * Delegates to the interface default, so the given function runs on the result of apply.
     */
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.V0(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
