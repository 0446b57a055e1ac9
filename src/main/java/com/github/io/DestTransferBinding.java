/*
 * Holds final references to the fourteen views of the destination transfer layout. These are an
 * icon, title, subtitle and footer texts, a card container with its own icon and title,
 * separators, a frame container, and a FontTabLayout with its surrounding layouts. The static
 * inflate and bind overloads obtain the binding from ViewDataBinding for
 * R.layout.fragment_hb_dest_transfer and cast it to this type. Overloads lacking a binding
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.custom_view.tab_layout.FontTabLayout;

public abstract class DestTransferBinding extends ViewDataBinding {

    @NonNull
    public final View topSeparator;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextViewPersianBold subtitleText;

    @NonNull
    public final TextViewPersianBold cardTitleText;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final TextViewPersianBold titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextViewPersianBold footerText;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final FontTabLayout tabLayout;

    /**
     * Positional order differs from field order: icon comes first, and the separators come before
     * tabContainer. Four TextViewPersianBold, three plain View and two LinearLayout parameters
     * share types, so a subclass must keep this sequence exactly or views will be silently
     * swapped.
     */
    protected DestTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
            View topSeparator, View bottomSeparator, LinearLayout tabContainer,FrameLayout frameContainer, TextViewPersianBold titleText, TextViewPersianBold subtitleText,
            CardView cardContainer, ImageView cardIcon, TextViewPersianBold cardTitleText, View dividerLine, LinearLayout tabsLayout,FontTabLayout tabLayout, TextViewPersianBold footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.tabContainer=tabContainer;
        this.frameContainer=frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardContainer = cardContainer;
        this.cardIcon = cardIcon;
        this.cardTitleText = cardTitleText;
        this.dividerLine = dividerLine;
        this.tabsLayout = tabsLayout;
        this.tabLayout = tabLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static DestTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component; the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the hierarchy to root immediately. False only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A component supplied by the caller replaces the default one used by the non-deprecated
        // overloads.
        return (DestTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_dest_transfer, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DestTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DestTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hb_dest_transfer, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static DestTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestTransferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DestTransferBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_hb_dest_transfer);
    }
}
