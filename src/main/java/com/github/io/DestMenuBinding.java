/*
 * Abstract data-binding base for the bsh_dest_menu layout. It holds direct references to seventeen
 * views of that layout and offers static bind and inflate factories. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
 * overloads that take an explicit component are marked deprecated.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Each field is final and set once by the constructor, so a subclass must supply every view when
 * it is created.
 */
public abstract class DestMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian headerTitle;
    @NonNull
    public final IcoMoon cancelIcon;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final RelativeLayout scrollLayout;
    @NonNull
    public final IcoMoon titleIcon;
    @NonNull
    public final IcoMoon callIcon;
    @NonNull
    public final IcoMoon closeIcon;
    @NonNull
    public final LinearLayout callLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextViewPersian callText;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextViewPersianBold headerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextViewPersianBold callLabel;

    /**
     * A generated subclass passes the views in exactly this parameter order; the _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected DestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewPersian headerTitle
            , IcoMoon cancelIcon
            , RelativeLayout titleLayout
            , ImageView titleImage
            , RelativeLayout scrollLayout
            , IcoMoon titleIcon
            , IcoMoon callIcon
            , IcoMoon closeIcon
            , LinearLayout callLayout
            , ImageView iconView
            , LinearLayout contentLayout
            , TextViewPersian callText
            , TextViewPersianBold titleText
            , RelativeLayout headerLayout
            , TextViewPersianBold headerText
            , LinearLayout footerLayout
            , TextViewPersianBold callLabel
    ) {
        // The base class is set up before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.cancelIcon = cancelIcon;
        this.titleLayout = titleLayout;
        this.titleImage = titleImage;
        this.scrollLayout = scrollLayout;
        this.titleIcon = titleIcon;
        this.callIcon = callIcon;
        this.closeIcon = closeIcon;
        this.callLayout = callLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.callText = callText;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.footerLayout = footerLayout;
        this.callLabel = callLabel;
    }

    /**
     * Binds a view that was already inflated, using the default binding component.
     */
    public static DestMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id being bsh_dest_menu, so the bound view must come from
        // that layout.
        return (DestMenuBinding) ViewDataBinding.bind(component, view, R.layout.bsh_dest_menu);
    }

    /**
     * Inflates with the default component through the deprecated two-argument overload, which uses
     * no parent and does not attach.
     */
    @NonNull
    public static DestMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form, with the default component filled in.
     */
    @NonNull
    public static DestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as well
        // as returned inside the binding.
        return (DestMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_dest_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DestMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the new view stays detached until the
        // caller adds it.
        return (DestMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_dest_menu, null, false, component);
    }
}
