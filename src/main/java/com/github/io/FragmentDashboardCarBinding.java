/*
 * Typed holder for the views of the fragment_dashboard_car layout, built on ViewDataBinding. It
 * covers a collapsing header made from a Material AppBarLayout and CollapsingToolbarLayout, a
 * Slider banner, and a RecyclerView list with its surrounding containers. A subclass passes every
 * view to the protected constructor. The static bind and inflate overloads resolve the binding
 * from the layout id, and the default component is used when none is given.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import ss.com.bannerslider.Slider;

/**
 * The class is abstract, so calling code gets the implementation that ViewDataBinding chooses for
 * this layout.
 */
public abstract class FragmentDashboardCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView carImage;

    /**
     * The banner widget type comes from the ss.com.bannerslider library, not from the platform.
     */
    @NonNull
    public final Slider bannerSlider;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ServiceTextView serviceText;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The collapsing toolbar and appBar are stored together, so both are reachable through the
     * same binding instance.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RelativeLayout carContainer;

    /**
     * Only the RecyclerView reference is held here. Adapter and layout manager setup are left to
     * the code that uses the binding.
     */
    @NonNull
    public final RecyclerView carList;

    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final TextViewPersian footerText;

    protected FragmentDashboardCarBinding(Object bindingComponent,
                                          View view,
                                          int localFieldCount,
                                          ImageView carImage,
                                          Slider bannerSlider,
                                          RelativeLayout headerContainer,
                                          TextViewPersian titleText,
                                          ConstraintLayout contentLayout,
                                          ServiceTextView serviceText,
                                          ImageView profileImage,
                                          AppBarLayout appBar,
                                          CollapsingToolbarLayout collapsingToolbar,
                                          RelativeLayout carContainer,
                                          RecyclerView carList,
                                          RelativeLayout footerContainer,
                                          TextViewPersian footerText) {
        // bindingComponent, view and localFieldCount go to ViewDataBinding unchanged. The
        // remaining arguments are stored in the final fields in declaration order.
        super(bindingComponent, view, localFieldCount);

        this.carImage = carImage;
        this.bannerSlider = bannerSlider;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.serviceText = serviceText;
        this.profileImage = profileImage;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.carContainer = carContainer;
        this.carList = carList;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    /**
     * For a root view that is already inflated, this uses DataBindingUtil's default component.
     */
    public static FragmentDashboardCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardCarBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from R.layout.fragment_dashboard_car. The cast
        // fails if the id maps to another binding class.
        return (FragmentDashboardCarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_car);
    }

    @NonNull
    public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the root is added to parent. If it is false, parent only
        // shapes the layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // All inflate overloads except the next one route through here.
        return (FragmentDashboardCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_car, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, which the caller must add to a container.
        return (FragmentDashboardCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_car, null, false, component);
    }

}
