/*
 * Holds final references to the views of one screen's layout, so code using the binding reaches
 * them through fields rather than by lookup. The class is abstract and its constructor protected.
 * A subclass finds the views and passes them in once, together with the binding component, root
 * view and local field count, which go on to ViewDataBinding. The fields are set only in that
 * constructor and are never reassigned.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of BankAccountsBinding: the views it binds and the inflate/bind calls its callers use.
 */
public abstract class BankAccountsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final ImageView btnNews;
    @NonNull
    public final TextViewPersian cc;
    /**
     * center and guideline are Guideline views: layout anchors that draw nothing and exist only to
     * position other views.
     */
    @NonNull
    public final Guideline center;
    /**
     * exitButton is the RelativeLayout itself, so a click listener set on it covers that layout's
     * whole area.
     */
    @NonNull
    public final RelativeLayout exitButton;
    @NonNull
    public final Guideline guideline;
    /**
     * Typed as a plain View, so the progress area can be any view type in the layout.
     */
    @NonNull
    public final View hbProgressLay;
    /**
     * The pager and its indicator are separate fields, and nothing in this class connects them.
     */
    @NonNull
    public final CardSliderIndicator indicatorBankAcc;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final CollapsingToolbarLayout mainCollapsing;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ImageView topLogoW;
    @NonNull
    public final CardSliderViewPager viewPagerBankAcc;

    protected BankAccountsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView bankLogo, ImageView btnNews, TextViewPersian cc, Guideline center, RelativeLayout exitButton, Guideline guideline, View hbProgressLay, CardSliderIndicator indicatorBankAcc, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing, RecyclerView recyclerView, ConstraintLayout toolbar, ImageView topLogoW, CardSliderViewPager viewPagerBankAcc) {
        // The first three arguments reach ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankLogo = bankLogo;
        this.btnNews = btnNews;
        this.cc = cc;
        this.center = center;
        this.exitButton = exitButton;
        this.guideline = guideline;
        this.hbProgressLay = hbProgressLay;
        this.indicatorBankAcc = indicatorBankAcc;
        this.mainAppbar = mainAppbar;
        this.mainCollapsing = mainCollapsing;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.topLogoW = topLogoW;
        this.viewPagerBankAcc = viewPagerBankAcc;
    }
}
