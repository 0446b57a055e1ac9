/*
 * Data binding base class for the fragment_top_qr layout, holding seven views as final fields that
 * the constructor sets once. The static inflate and bind methods without a component fill in
 * DataBindingUtil's default component and pass through to the component-taking versions. Those
 * call ViewDataBinding's inflateInternal or bind with this layout and cast the result.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class TopQrBinding extends ViewDataBinding {

     @NonNull public final EditTextPersian inputField;
     @NonNull public final TextViewPersian titleText;
     @NonNull public final MainButtonPersian payButton;
     @NonNull public final RoundedImageView logoImage;
     @NonNull public final TextViewPersian amountText;
     @NonNull public final View divider;
     @NonNull public final TextViewPersian footerText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores
     * each view reference unchanged.
     */
    protected TopQrBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextPersian inputField, TextViewPersian titleText, MainButtonPersian payButton, RoundedImageView logoImage, TextViewPersian amountText, View divider, TextViewPersian footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.titleText = titleText;
        this.payButton = payButton;
        this.logoImage = logoImage;
        this.amountText = amountText;
        this.divider = divider;
        this.footerText = footerText;
    }

    @NonNull
    public static TopQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopQrBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component; the view must come from
        // fragment_top_qr.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_top_qr.
        return (TopQrBinding)bind(component, view, R.layout.fragment_top_qr);
    }

    @NonNull
    @Deprecated
    public static TopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TopQrBinding)inflateInternal(inflater, R.layout.fragment_top_qr, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to inflateInternal, with the same meaning as in
        // LayoutInflater.inflate.
        return (TopQrBinding)inflateInternal(inflater, R.layout.fragment_top_qr, root, attachToRoot, component);
    }
}
