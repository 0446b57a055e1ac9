/*
 * Holds typed references to the views of the card dashboard layout, so callers reach them without
 * lookups. The subclass constructor passes each view in, including three nested bindings for the
 * included QR, scan and NFC panels, and this base stores them as final fields that are set once.
 * The static inflate builds the whole tree from the layout and returns the binding that the
 * data-binding library creates for it.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Binding base of the card dashboard (fragment_kahroba_dashboardd): the card slider, the bottom tabs (NFC
 * and code) and the code panel with its QR / scan tabs and the three included panels. MainContentBinding
 * is its implementation; the views arrive in that constructor's order.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addCardButton;
    @NonNull
    public final RelativeLayout codePanel;
    @NonNull
    public final CardView bottomTabs;
    @NonNull
    public final TextViewPersian cardLabel;
    /**
     * A nested binding for an included layout rather than a plain view; the panel's own views are
     * reached through its fields.
     */
    @NonNull
    public final GenerateQrBinding qrLayout;
    @NonNull
    public final TextViewPersianBold qrTab;
    @NonNull
    public final CardSliderIndicator pageIndicator;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Like qrLayout and scanLayout, this is a nested binding, so the NFC panel's views sit one
     * level down.
     */
    @NonNull
    public final NfcTabBinding nfcLayout;
    @NonNull
    public final LinearLayout nfcTab;
    @NonNull
    public final IcoMoon nfcTabTitle;
    @NonNull
    public final TextViewPersian nfcTabSubtitle;
    @NonNull
    public final LinearLayout codeTab;
    @NonNull
    public final IcoMoon codeTabTitle;
    @NonNull
    public final TextViewPersian codeTabSubtitle;
    @NonNull
    public final ScanQrBinding scanLayout;
    @NonNull
    public final TextViewPersianBold scanTab;
    @NonNull
    public final LinearLayout menuButton;
    @NonNull
    public final LinearLayout codeTabBar;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final CardSliderViewPager cardPager;

    /**
     * Parameters must arrive in the order the subclass passes them. Several share a type
     * (LinearLayout, TextViewPersian, IcoMoon), so a swapped pair would still compile and bind a
     * field to the wrong view.
     */
    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addCardButton,
                              RelativeLayout codePanel, CardView bottomTabs, TextViewPersian cardLabel,
                              GenerateQrBinding qrLayout, TextViewPersianBold qrTab, CardSliderIndicator pageIndicator,
                              AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, NfcTabBinding nfcLayout,
                              LinearLayout nfcTab, IcoMoon nfcTabTitle, TextViewPersian nfcTabSubtitle,
                              LinearLayout codeTab, IcoMoon codeTabTitle, TextViewPersian codeTabSubtitle,
                              ScanQrBinding scanLayout, TextViewPersianBold scanTab, LinearLayout menuButton,
                              LinearLayout codeTabBar, TextViewPersian titleText, CardSliderViewPager cardPager) {
        // ViewDataBinding takes the binding component, the root view and the count of observable
        // local fields the subclass tracks. Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButton = addCardButton;
        this.codePanel = codePanel;
        this.bottomTabs = bottomTabs;
        this.cardLabel = cardLabel;
        this.qrLayout = qrLayout;
        this.qrTab = qrTab;
        this.pageIndicator = pageIndicator;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.nfcLayout = nfcLayout;
        this.nfcTab = nfcTab;
        this.nfcTabTitle = nfcTabTitle;
        this.nfcTabSubtitle = nfcTabSubtitle;
        this.codeTab = codeTab;
        this.codeTabTitle = codeTabTitle;
        this.codeTabSubtitle = codeTabSubtitle;
        this.scanLayout = scanLayout;
        this.scanTab = scanTab;
        this.menuButton = menuButton;
        this.codeTabBar = codeTabBar;
        this.titleText = titleText;
        this.cardPager = cardPager;
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_kahroba_dashboardd and attaches it to root only when
        // attachToRoot is true. It returns the library's binding for that layout, which the
        // generic return lets stand as this base type. The component is whatever DataBindingUtil
        // holds as its global default, which is null when none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kahroba_dashboardd, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
