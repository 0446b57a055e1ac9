/*
 * Exposes the views of fragment_front_t as final fields. These include a card slider pager with
 * its indicator, a RecyclerView, and two nested bindings of types FrontWalletItemLoginBinding and
 * FrontWalletItemProgressBinding. The static bind and inflate factories reach ViewDataBinding.bind
 * or inflateInternal with that layout id, and default the component through
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it receives, so argument
 * order decides which view each field names.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * The class is abstract and its fields are final, so only a subclass built for the layout creates
 * instances, and no field is reassigned after construction.
 */
public abstract class FrontTBinding extends ViewDataBinding { @NonNull
    public final ImageView imageC; @NonNull
    public final FrameLayout frameD; @NonNull
    public final RelativeLayout layoutQ; @NonNull
    public final ImageView imageS; @NonNull
    public final RelativeLayout layoutX; @NonNull
    public final RelativeLayout layoutY; @NonNull
    public final RelativeLayout layoutA; @NonNull
    public final TextViewPersian labelB; @NonNull
    public final RelativeLayout layoutC; @NonNull
    public final RelativeLayout layoutH; @NonNull
    public final CardSliderIndicator indicator; @NonNull
    public final RelativeLayout layoutM; @NonNull
    public final RecyclerView recyclerP; @NonNull
    public final RelativeLayout layoutZQ; @NonNull
    public final LinearLayout containerX; @NonNull
    public final ImageView imageY; @NonNull
    public final CardSliderViewPager sliderPager; @NonNull
    public final FrontWalletItemLoginBinding itemV1; @NonNull
    public final FrontWalletItemProgressBinding itemV2; protected FrontTBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageC, FrameLayout frameD, RelativeLayout layoutQ, ImageView imageS, RelativeLayout layoutX, RelativeLayout layoutY, RelativeLayout layoutA, TextViewPersian labelB, RelativeLayout layoutC, RelativeLayout layoutH, CardSliderIndicator indicator, RelativeLayout layoutM, RecyclerView recyclerP, RelativeLayout layoutZQ, LinearLayout containerX, ImageView imageY, CardSliderViewPager sliderPager, FrontWalletItemLoginBinding itemV1, FrontWalletItemProgressBinding itemV2) { super(bindingComponent, root, localFieldCount);
        this.imageC = imageC;
        this.frameD = frameD;
        this.layoutQ = layoutQ;
        this.imageS = imageS;
        this.layoutX = layoutX;
        this.layoutY = layoutY;
        this.layoutA = layoutA;
        this.labelB = labelB;
        this.layoutC = layoutC;
        this.layoutH = layoutH;
        // indicator and sliderPager are stored separately, and nothing in this class links the
        // indicator to the pager, so that wiring is left to the code using the binding.
        this.indicator = indicator;
        this.layoutM = layoutM;
        this.recyclerP = recyclerP;
        this.layoutZQ = layoutZQ;
        this.containerX = containerX;
        this.imageY = imageY;
        this.sliderPager = sliderPager;
        // itemV1 and itemV2 are whole bindings rather than views, so the views inside them are
        // reached through their own fields.
        this.itemV1 = itemV1;
        this.itemV2 = itemV2;
    }
    public static FrontTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    } @Deprecated public static FrontTBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This casts the general binding returned for fragment_front_t to this type.
        return (FrontTBinding)bind(bindingComponent, view, R.layout.fragment_front_t);
    } @NonNull
    public static FrontTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    } @NonNull
    public static FrontTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated hierarchy is added to root; when it is false,
        // root only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    } @Deprecated @NonNull
    public static FrontTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrontTBinding)inflateInternal(inflater, R.layout.fragment_front_t, root, attachToRoot, bindingComponent);
    } @Deprecated @NonNull
    public static FrontTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the returned root is detached and has no layout
        // parameters from a parent.
        return (FrontTBinding)inflateInternal(inflater, R.layout.fragment_front_t, null, false, bindingComponent);
    }
}
