/*
 * Exposes typed references to the views of the fragment_three_g layout, plus static factories that
 * inflate that layout or bind an existing view to it. The protected constructor only copies the
 * views it receives into final fields. Finding those views is left to the concrete subclass that
 * the data binding component creates for this layout. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_three_g layout id, and
 * the result is cast to this abstract type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the overloads that take an explicit component are
 * deprecated.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class ThreeGBinding extends ViewDataBinding {

    @NonNull
    public final IcoMoon iconBack ;

    @NonNull
    public final LinearLayout container ;

    @NonNull
    public final ImageView logoImage ;

    @NonNull
    public final TextViewPersian titleText ;

    @NonNull
    public final ServiceTextView serviceText ;

    @NonNull
    public final MainButtonPersian payButton ;

    @NonNull
    public final RelativeLayout headerLayout ;

    @NonNull
    public final LinearLayout contentLayout ;

    @NonNull
    public final RelativeLayout footerLayout ;

    @NonNull
    public final TextViewPersian subtitleText ;

    @NonNull
    public final LinearLayout leftPanel ;

    @NonNull
    public final LinearLayout rightPanel ;

    @NonNull
    public final ImageView arrowImage ;

    @NonNull
    public final TextViewPersian priceText ;

    @NonNull
    public final TextViewPersian dateText ;

    @NonNull
    public final EditTextPersian amountInput ;

    @NonNull
    public final TextViewPersian descriptionText ;

    @NonNull
    public final IcoMoon infoIcon ;

    @NonNull
    public final ImageView iconImage ;

    @NonNull
    public final RelativeLayout cardLayout ;

    @NonNull
    public final TextViewPersian cardTitle ;

    @NonNull
    public final View cardDivider ;

    @NonNull
    public final RelativeLayout rowLayout ;

    @NonNull
    public final LinearLayout rowContent ;

    @NonNull
    public final TextViewPersian rowTitle ;

    @NonNull
    public final RelativeLayout rowSubLayout ;

    @NonNull
    public final TextViewPersian rowSubtitle ;

    @NonNull
    public final LinearLayout rowButtonLayout ;

    @NonNull
    public final ImageView rowIcon ;

    @NonNull
    public final TextViewPersian rowValue ;



    /**
     * A subclass passes views it has already located in the inflated layout, in this exact
     * parameter order. Reordering parameters means changing every subclass call. localFieldCount
     * is forwarded to ViewDataBinding, which uses it to size its observable-field tracking.
     */
    protected ThreeGBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , IcoMoon iconBack
            , LinearLayout container
            , ImageView logoImage
            , TextViewPersian titleText
            , ServiceTextView serviceText
            , MainButtonPersian payButton
            , RelativeLayout headerLayout
            , LinearLayout contentLayout
            , RelativeLayout footerLayout
            , TextViewPersian subtitleText
            , LinearLayout leftPanel
            , LinearLayout rightPanel
            , ImageView arrowImage
            , TextViewPersian priceText
            , TextViewPersian dateText
            , EditTextPersian amountInput
            , TextViewPersian descriptionText
            , IcoMoon infoIcon
            , ImageView iconImage
            , RelativeLayout cardLayout
            , TextViewPersian cardTitle
            , View cardDivider
            , RelativeLayout rowLayout
            , LinearLayout rowContent
            , TextViewPersian rowTitle
            , RelativeLayout rowSubLayout
            , TextViewPersian rowSubtitle
            , LinearLayout rowButtonLayout
            , ImageView rowIcon
            , TextViewPersian rowValue
    ) {
        // The superclass is initialised first, and then each view is stored in the field of the
        // same name.
        super(bindingComponent, root, localFieldCount);
        this.iconBack = iconBack;
        this.container = container;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.serviceText = serviceText;
        this.payButton = payButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.dateText = dateText;
        this.amountInput = amountInput;
        this.descriptionText = descriptionText;
        this.infoIcon = infoIcon;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.cardTitle = cardTitle;
        this.cardDivider = cardDivider;
        this.rowLayout = rowLayout;
        this.rowContent = rowContent;
        this.rowTitle = rowTitle;
        this.rowSubLayout = rowSubLayout;
        this.rowSubtitle = rowSubtitle;
        this.rowButtonLayout = rowButtonLayout;
        this.rowIcon = rowIcon;
        this.rowValue = rowValue;
    }


    @NonNull
    public static ThreeGBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so both no-parent paths end in one
        // inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeGBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached. The caller
        // must add it to a view hierarchy before it is shown.
        return (ThreeGBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_three_g
                , null, false, component);
    }

    @NonNull
    public static ThreeGBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {

        // Forwards to the four-argument overload with the default component, keeping a single
        // inflateInternal call for parented inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeGBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {

        // When attachToRoot is true the layout is added to root. When it is false, root only
        // provides the parent for the layout's parameters and the caller adds the result later.
        return ((ThreeGBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_three_g
                , root, attachToRoot, component));
    }


    public static ThreeGBinding bind(@NonNull View view) {

        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeGBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against the fragment_three_g layout id and casts the returned
        // binding to this type.
        return ((ThreeGBinding) ViewDataBinding.bind(component, view, R.layout.fragment_three_g));
    }
}
