/*
 * Function adapter that turns a DynamicScheme into a color value by calling
 * MaterialDynamicColors.a with the held instance. andThen and compose only call the Function
 * interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {

    public final MaterialDynamicColors dynamicColors;

    public MaterialColorFunction(MaterialDynamicColors dynamicColors) {
        this.dynamicColors = dynamicColors;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme; any other object throws ClassCastException at this
        // cast.
        return MaterialDynamicColors.a(this.dynamicColors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
