/*
 * Function adapter that casts its argument to DynamicScheme and returns MaterialDynamicColors.p0
 * applied to the stored colors and that scheme; any other argument type throws ClassCastException.
 * andThen and compose keep the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction4
implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicColorFunction4(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        DynamicScheme newScheme = (DynamicScheme)obj;
        return MaterialDynamicColors.p0(this.dynamicColors, newScheme);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
