/*
 * Binds the bsh_pu layout and exposes its eight views as final fields typed with the library's
 * custom widgets. Every static factory ends in inflateInternal with that layout id or in
 * ViewDataBinding.bind against an existing view. The overloads without a component argument pass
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class BshPuBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian actionButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final TextViewPersianBold nameText;

    @NonNull
    public final TextViewPersianBold valueText;

    @NonNull
    public final IcoMoon iconView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Protected, so instances come from subclasses; the count and component go to ViewDataBinding,
     * and each view argument is kept unchanged in its final field.
     */
    protected BshPuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IcoMoon iconView, ImageView image, LinearLayout container, NestedScrollView scrollView,
            TextViewPersian titleText, TextViewPersianBold nameText, TextViewPersianBold valueText,
            MainButtonPersian actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static BshPuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, routed through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BshPuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with a null root there
        // is nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BshPuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Both inflateInternal calls and bind name the same layout id, so a layout change must
        // touch all three.
        return inflateInternal(inflater, R.layout.bsh_pu, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static BshPuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach inflate the view standalone, so no parent layout params are
        // applied.
        return inflateInternal(inflater, R.layout.bsh_pu, null, false, component);
    }

    @Deprecated
    public static BshPuBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind; the cast holds only for a view inflated from
        // bsh_pu.
        return (BshPuBinding) ViewDataBinding.bind(component, view, R.layout.bsh_pu);
    }

    public static BshPuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
