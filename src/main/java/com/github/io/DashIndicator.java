/*
 * Shows a slider position as a dash image. The drawable swaps between selected and unselected
 * resources, and the width comes from a dimension resource.
 */
package com.github.io;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import ss.com.bannerslider.R;

public class DashIndicator extends SliderIndicator {
    public DashIndicator(Context context, int position, boolean selected) {
        super(context, position, selected);
        // The unselected drawable is set whatever the selected argument is. The width changes only
        // when layout params are already attached, and those params are cast to LinearLayout
        // params.
        setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_unselected, null));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        if (params != null) {
            params.width = getResources().getDimensionPixelSize(R.dimen.default_dash_indicator_width);
            setLayoutParams(params);
        }
    }

    @Override
    public void setIndicatorSelected(boolean selected) {
        // The superclass handles selection first, and then the drawable is replaced to match.
        super.setIndicatorSelected(selected);
        if (selected) {
            setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_selected, null));
        } else {
            setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_unselected, null));
        }
    }
}
