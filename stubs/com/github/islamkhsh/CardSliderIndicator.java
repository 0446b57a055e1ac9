/*
 * Stand-in for com.github.islamkhsh:cardslider's CardSliderIndicator (not served by Maven Central): the row of page
 * dots under a CardSliderViewPager. The app only calls View/LinearLayout members on it.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
