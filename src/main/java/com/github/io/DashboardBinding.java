/*
 * Holds typed references to the views of fragment_hb_dashboard, which are three IcoMoon icons,
 * three bold text views and their frame, relative and linear containers, and builds them through
 * static bind and inflate factories. Each factory funnels to ViewDataBinding.bind or
 * inflateInternal with that layout id, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * The class is abstract, so a subclass for the layout supplies the views, and every field is
 * final, so it stays fixed once the constructor runs.
 */
public abstract class DashboardBinding extends ViewDataBinding { @NonNull
    public final FrameLayout frameC; @NonNull
    public final RelativeLayout layoutD; @NonNull
    public final RelativeLayout layoutQ; @NonNull
    public final RelativeLayout layoutS; @NonNull
    public final FrameLayout frameX; @NonNull
    public final IcoMoon iconY; @NonNull
    public final IcoMoon iconA; @NonNull
    public final IcoMoon iconB; @NonNull
    public final LinearLayout containerC; @NonNull
    public final TextViewPersianBold titleH; @NonNull
    public final TextViewPersianBold titleL; @NonNull
    public final TextViewPersianBold titleM; protected DashboardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameC, RelativeLayout layoutD, RelativeLayout layoutQ, RelativeLayout layoutS, FrameLayout frameX, IcoMoon iconY, IcoMoon iconA, IcoMoon iconB, LinearLayout containerC, TextViewPersianBold titleH, TextViewPersianBold titleL, TextViewPersianBold titleM) { super(bindingComponent, root, localFieldCount);
        this.frameC = frameC;
        this.layoutD = layoutD;
        this.layoutQ = layoutQ;
        this.layoutS = layoutS;
        this.frameX = frameX;
        // The three IcoMoon arguments share a type, so their order in the call decides which icon
        // each field holds, and the compiler cannot catch a swap.
        this.iconY = iconY;
        this.iconA = iconA;
        this.iconB = iconB;
        this.containerC = containerC;
        // The same holds for the three TextViewPersianBold titles and for the two FrameLayout and
        // three RelativeLayout arguments.
        this.titleH = titleH;
        this.titleL = titleL;
        this.titleM = titleM;
    }
    public static DashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated public static DashboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This casts the general binding returned for fragment_hb_dashboard, so the view passed in
        // is expected to come from that layout.
        return (DashboardBinding)bind(bindingComponent, view, R.layout.fragment_hb_dashboard);
    } @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root at once or only take
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } @Deprecated @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DashboardBinding)inflateInternal(inflater, R.layout.fragment_hb_dashboard, root, attachToRoot, bindingComponent);
    } @Deprecated @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and without attaching, which leaves placing the root view
        // to the caller.
        return (DashboardBinding)inflateInternal(inflater, R.layout.fragment_hb_dashboard, null, false, bindingComponent);
    }
}
