/*
 * Abstract base that holds typed references to the views of the fragment_parent_child_req_de
 * layout and offers static helpers to inflate that layout or attach to an existing view. Its
 * constructor only stores the views a subclass hands it and passes the component, root and
 * observed field count up to ViewDataBinding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. Each uses the
 * default component from DataBindingUtil unless the caller gives one.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;

public abstract class ParentChildRequestBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor; the NonNull marks rely on the
     * subclass passing a view for every argument.
     */
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold subtitleText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold titleText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold labelText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold valueText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold hintText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold footerText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold dateText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold typeText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold countText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold detailText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold amountText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold noteText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold statusText;

    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian helpText;

    @NonNull
    public final ImageView logoImage;

    /**
     * Parameter order differs from field declaration order, with titleText first and helpText
     * last, so a subclass must line up its casts with this list, not with the fields.
     * _localFieldCount is forwarded as the number of observable fields the subclass watches.
     */
    protected ParentChildRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold titleText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold subtitleText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold labelText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold valueText, com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold hintText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold footerText, android.widget.ImageView logoImage, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold dateText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold typeText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold countText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold detailText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold amountText, android.view.View dividerView, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold noteText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold statusText, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian helpText) {
        // The superclass call has to come first; each final field below is then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.footerText = footerText;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.typeText = typeText;
        this.countText = countText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.dividerView = dividerView;
        this.noteText = noteText;
        this.statusText = statusText;
        this.helpText = helpText;
    }

    /**
     * Shortest form: inflates with no parent and without attaching, using DataBindingUtil's
     * default component.
     */
    @NonNull
    public static ParentChildRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<ParentChildRequestBinding>inflateInternal(inflater, R.layout.fragment_parent_child_req_de, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ParentChildRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ParentChildRequestBinding>inflateInternal(inflater, R.layout.fragment_parent_child_req_de, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument overload but fills in the default component.
     */
    @NonNull
    public static ParentChildRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ParentChildRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentChildRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_parent_child_req_de, the layout id
        // passed to bind.
        return (ParentChildRequestBinding)ViewDataBinding.bind(component, view, R.layout.fragment_parent_child_req_de);
    }

}
