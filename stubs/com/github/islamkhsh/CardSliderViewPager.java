/*
 * Stand-in for com.github.islamkhsh:cardslider's CardSliderViewPager (not served by Maven Central): the card pager
 * the wallet/card screens bind; paging comes from the ViewPager2 stand-in it extends.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {

    public CardSliderViewPager(Context context) {
        super(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
