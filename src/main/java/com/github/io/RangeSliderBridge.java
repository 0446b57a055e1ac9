/*
 * Forwards a value change to a RangeSlider listener, casting the untyped source to RangeSlider, so
 * any other source type throws ClassCastException.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderBridge
{
    public static void notifyValueChange(RangeSlider.OnChangeListener listener, @NonNull Object object, float value, boolean fromUser)
    {
        listener.onValueChange((RangeSlider)object, value, fromUser);
    }
}
