/*
 * Slider indicator drawn as a rounded square. It swaps between the bannerslider library's selected
 * and unselected drawables whenever its selection changes.
 */
package com.github.io;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

public class SquareIndicatorView extends SliderIndicator {

    /**
     * Constructor
     *
     * @param context   Context instance
     * @param position  Position of this indicator
     * @param isVisible Indicates that this indicator is visible
     */
    public SquareIndicatorView(Context context, int position, boolean isVisible) {
        super(context, position, isVisible);

        // Starts with the unselected drawable whatever isVisible is; only setIndicatorSelected
        // switches it.
        this.setBackground(ResourcesCompat.getDrawable(getResources(),
                ss.com.bannerslider.R.drawable.indicator_round_square_unselected,
                null));
    }

    @Override
    public void setIndicatorSelected(boolean selected) {
        // The superclass handling runs first, then the background is replaced so the drawable
        // matches the latest selected value. The null theme loads the drawable without theme
        // attributes.
        super.setIndicatorSelected(selected);

        if (selected) {
            this.setBackground(ResourcesCompat.getDrawable(getResources(),
                    ss.com.bannerslider.R.drawable.indicator_round_square_selected,
                    null));
        } else {
            this.setBackground(ResourcesCompat.getDrawable(getResources(),
                    ss.com.bannerslider.R.drawable.indicator_round_square_unselected,
                    null));
        }
    }
}
