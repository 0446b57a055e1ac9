/*
 * Abstract data-binding base for the fragment_parent_child_trans layout that exposes nine views as
 * public final fields. Subclasses pass the views they find to the protected constructor. The
 * static inflate and bind helpers go through ViewDataBinding with the layout id and cast the
 * result to this type. The shorter helpers supply DataBindingUtil's default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ParentChildBinding2 extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian payButton;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final TextViewPersian cardText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPersian footerText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final TextViewPersian titleText;

    /**
     * Parameter names do not match the fields: textName becomes titleText, folder becomes
     * logoImage, button becomes payButton, backButton becomes closeIcon and overlay becomes
     * dividerView. Subclasses must therefore pass views in this order.
     */
    protected ParentChildBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian textName, ImageView folder, MainButtonPersian button, TextViewPersian textName1, TextViewPersian textName2, ImageView backButton, View overlay, TextViewPersian textName3, TextViewPersian textName4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textName;
        this.logoImage = folder;
        this.payButton = button;
        this.amountText = textName1;
        this.cardText = textName2;
        this.closeIcon = backButton;
        this.dividerView = overlay;
        this.subtitleText = textName3;
        this.footerText = textName4;
    }

    @NonNull
    public static ParentChildBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParentChildBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentChildBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ParentChildBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_trans, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ParentChildBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ParentChildBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_child_trans, root, attachToRoot, component);
    }

    @Deprecated
    public static ParentChildBinding2 bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the binding made for that layout
        // is of this type.
        return (ParentChildBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_parent_child_trans);
    }

    public static ParentChildBinding2 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
