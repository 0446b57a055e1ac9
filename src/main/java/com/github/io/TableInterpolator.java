/*
 * Interpolator that blends linearly between evenly spaced table samples on 0 to 1 and clamps
 * inputs outside that range; the table needs at least two values.
 */
package com.github.io;

import android.view.animation.Interpolator;

abstract class TableInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1)
            return 1;
        if (input <= 0)
            return 0;
        // With 5 values and input 0.6, the position is 2 and the step 0.25, giving weight 0.4: the
        // result is values[2] plus 0.4 of the gap to values[3].
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final float quantized = position * step;
        final float diff = input - quantized;
        final float weight = diff / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
