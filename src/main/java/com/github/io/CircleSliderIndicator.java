/*
 * Draws a pager indicator as a circle, swapping between selected and unselected drawables as its
 * state changes.
 */
package com.github.io;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import ss.com.bannerslider.R;

/**
 * Custom pager indicator
 */
public class CircleSliderIndicator extends SliderIndicator {

    public CircleSliderIndicator(Context context, int slidePosition, boolean isSelected) {
        super(context, slidePosition, isSelected);
        // The constructor sets the unselected drawable regardless of isSelected.
        this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_circle_unselected, null));
    }

    @Override
    public void setIndicatorSelected(boolean isSelected) {
        super.setIndicatorSelected(isSelected);
        // Each call loads a fresh drawable from resources after the base state updates.
        if (isSelected) {
            this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_circle_selected, null));
        } else {
            this.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_circle_unselected, null));
        }
    }
}
