/*
 * Static bridges that cast an untyped object to Slider and forward it to a listener's start- or
 * stop-tracking callback; a non-Slider argument throws ClassCastException.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListeners {
    public static void onStartTracking(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void onStopTracking(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
