/*
 * Abstract binding for the fragment_hb_card layout, holding fifteen views. These include a
 * collapsing app bar, a card slider with its indicator, a RecyclerView and two guidelines. A
 * subclass supplies the views through the protected constructor. The static bind and inflate
 * methods route through ViewDataBinding with R.layout.fragment_hb_card and cast the result to this
 * type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FragmentHbCardBinding — Data Binding for the HB card fragment.
 */
public abstract class FragmentHbCardBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor; nothing here checks the NonNull
     * marks, so a null argument is stored as given.
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final RecyclerView cardsList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CardSliderIndicator sliderIndicator;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final CardSliderViewPager cardSlider;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;

    /**
     * Order matters where types repeat. The three ImageView parameters go to logoImage,
     * bannerImage and backImage; the two Guidelines go to startGuideline then endGuideline; the
     * two plain Views go to overlayView then shadowView. Swapped arguments compile but bind the
     * wrong views.
     */
    protected FragmentHbCardBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ImageView logoImage,
            ImageView bannerImage,
            TextViewPersian titleText,
            Guideline startGuideline,
            RelativeLayout headerLayout,
            Guideline endGuideline,
            View overlayView,
            View shadowView,
            CardSliderIndicator sliderIndicator,
            AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar,
            RecyclerView cardsList,
            ConstraintLayout contentLayout,
            ImageView backImage,
            CardSliderViewPager cardSlider
    ) {
        // Base construction runs first with localFieldCount, and the fields are assigned
        // afterwards.
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.headerLayout = headerLayout;
        this.endGuideline = endGuideline;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.sliderIndicator = sliderIndicator;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.cardsList = cardsList;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.cardSlider = cardSlider;
    }

    /**
     * Binds an already inflated view using DataBindingUtil's default component.
     */
    public static FragmentHbCardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHbCardBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException when ViewDataBinding.bind returns a binding of
        // another class for this view.
        return (FragmentHbCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_card);
    }

    /**
     * Inflates detached, ending in inflateInternal with a null parent and attachToParent false.
     */
    public static FragmentHbCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent supplies its layout params; attachToParent true also adds the inflated root
     * to viewGroup.
     */
    public static FragmentHbCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHbCardBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The only method here that hands a caller's viewGroup to inflateInternal.
        return (FragmentHbCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hb_card, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentHbCardBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return (FragmentHbCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hb_card, null, false, bindingComponent);
    }
}
