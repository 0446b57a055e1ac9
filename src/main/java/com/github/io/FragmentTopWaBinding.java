/*
 * Holds typed references to the views of the fragment_top_wa layout and creates them through the
 * data binding runtime. The inflate methods inflate that layout, and bind wraps a view that is
 * already inflated. Each goes through ViewDataBinding's inflateInternal or bind with the layout id
 * and casts the result to this type. A concrete subclass supplies the views through the protected
 * constructor, which stores each one in a public final field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentTopWaBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, and the NonNull marks tell
     * callers to use them without null checks.
     */
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutLower;
    @NonNull
    public final LinearLayout layoutSide;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final CardSliderIndicator cardIndicator;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageExtra;
    @NonNull
    public final CardSliderViewPager cardPager;

    /**
     * Declared after cardPager but passed sixth to the constructor, right after layoutExtra, so
     * the argument order follows the constructor, not the field order.
     */
    @NonNull
    public final FloatingActionButton fabAction;

    /**
     * Subclasses must pass the views in exactly this parameter order. Several share a type, so a
     * swapped LinearLayout or ImageView still compiles but lands in the wrong field.
     */
    protected FragmentTopWaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout layoutTop,
                                   LinearLayout layoutMiddle,
                                   LinearLayout layoutLower,
                                   LinearLayout layoutSide,
                                   LinearLayout layoutExtra,
                                   FloatingActionButton fabAction,
                                   LinearLayout layoutA,
                                   LinearLayout layoutB,
                                   RecyclerView itemList,
                                   Guideline guideline,
                                   ImageView imageLeft,
                                   ImageView imageRight,
                                   CardSliderIndicator cardIndicator,
                                   TextViewPersian titleText,
                                   AppBarLayout appBar,
                                   CollapsingToolbarLayout collapsingBar,
                                   ConstraintLayout rootLayout,
                                   ImageView imageExtra,
                                   CardSliderViewPager cardPager) {
        // The first three arguments belong to ViewDataBinding and must reach super before any
        // field is assigned, because Java requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutLower = layoutLower;
        this.layoutSide = layoutSide;
        this.layoutExtra = layoutExtra;
        this.fabAction = fabAction;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.itemList = itemList;
        this.guideline = guideline;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.cardIndicator = cardIndicator;
        this.titleText = titleText;
        this.appBar = appBar;
        this.collapsingBar = collapsingBar;
        this.rootLayout = rootLayout;
        this.imageExtra = imageExtra;
        this.cardPager = cardPager;
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentTopWaBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopWaBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by the fragment_top_wa layout id, and the cast assumes that id
        // yields this type.
        return (FragmentTopWaBinding)bind(bindingComponent, view, R.layout.fragment_top_wa);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument form of
     * inflateWithComponent.
     */
    @NonNull
    public static FragmentTopWaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTopWaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes parent and attachToRoot through; with attachToRoot false, the parent only
        // supplies layout parameters.
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTopWaBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or at the next method, and both call inflateInternal with
        // this layout id.
        return (FragmentTopWaBinding)inflateInternal(layoutInflater, R.layout.fragment_top_wa, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentTopWaBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Works the same as the four-argument form, with a null parent and attachToRoot false.
        return (FragmentTopWaBinding)inflateInternal(layoutInflater, R.layout.fragment_top_wa, (ViewGroup)null, false, bindingComponent);
    }
}
