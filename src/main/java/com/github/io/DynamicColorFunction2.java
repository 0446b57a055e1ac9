/*
 * Adapts a MaterialDynamicColors instance to java.util.function.Function: apply returns
 * MaterialDynamicColors.G1 for that instance and the given scheme, while andThen and compose use
 * the interface defaults.
 */
package com.github.io;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicColorFunction2(MaterialDynamicColors colors) {
        super();
        this.colors = colors;
    }

    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object scheme) {
        // An argument that is not a DynamicScheme throws ClassCastException.
        return MaterialDynamicColors.G1(this.colors, ((DynamicScheme)scheme));
    }

    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
