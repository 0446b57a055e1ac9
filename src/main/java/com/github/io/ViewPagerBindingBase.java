/*
 * Keeps typed references to a pager screen's views: a ViewPager2, a CircleIndicator3, a dots
 * container and a next control. The subclass constructor supplies them once as final fields.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import ir.cynevik.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Data-binding base of ViewPagerBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ViewPagerBindingBase extends ViewDataBinding {
    /**
     * Held as a TextViewPersian, not a Button.
     */
    @NonNull
    public final TextViewPersian btnNext;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final RelativeLayout lay;
    @NonNull
    public final LinearLayout layoutDots;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * rootLayout and lay are both RelativeLayout, so swapping those two arguments compiles but
     * binds each field to the other view.
     */
    protected ViewPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian btnNext, RelativeLayout rootLayout, CircleIndicator3 indicator, RelativeLayout lay, LinearLayout layoutDots, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.lay = lay;
        this.layoutDots = layoutDots;
        this.viewPager = viewPager;
    }
}
