/*
 * Static helpers that cast a plain Object to RangeSlider and pass it to the listener's
 * start-tracking or stop-tracking callback; an argument that is not a RangeSlider throws
 * ClassCastException.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class SliderTouchBridge {
    public static void startTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void stopTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
