/*
 * Binds the bsh_select_plaque layout and exposes sixteen views as final fields, among them a
 * RecyclerView, a CardView and the library's Persian text and button widgets. All inflate
 * overloads reach inflateInternal with that layout id, and bind wraps an existing view through
 * ViewDataBinding.bind. Any overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). Nothing in this class sets text, adapters or listeners on
 * the views.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class SelectPlaqueBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonPersian confirmButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final TextViewPersian subtitleText;

    @NonNull
    public final TextViewPersian noteText;

    @NonNull
    public final TextViewPersianBold priceText;

    @NonNull
    public final TextViewPersianBold totalText;

    @NonNull
    public final IcoMoon iconView;

    /**
     * The parameters arrive in a different order from the field declarations, so a new view must
     * be added both to the parameter list and to an assignment matched by name.
     */
    protected SelectPlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextViewPersian titleText, IcoMoon iconView, ImageView arrowImage,
            LinearLayout badgeContainer, ImageView badgeImage, LinearLayout contentLayout,
            TextViewPersianBold priceText, TextViewPersian subtitleText, ImageView imageView,
            RecyclerView itemList, LinearLayout containerLayout, LinearLayout footerLayout,
            TextViewPersianBold totalText, TextViewPersian noteText,
            MainButtonPersian confirmButton) {
        // _localFieldCount and the component go to ViewDataBinding; every view argument is kept
        // unchanged in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.arrowImage = arrowImage;
        this.itemList = itemList;
        this.badgeImage = badgeImage;
        this.badgeContainer = badgeContainer;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.iconView = iconView;
    }

    @NonNull
    public static SelectPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent: it delegates to the component overload below, which inflates standalone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectPlaqueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPlaqueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, as LayoutInflater does;
        // with false, root only supplies layout params.
        return inflateInternal(inflater, R.layout.bsh_select_plaque, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectPlaqueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false attach inflates the layout on its own.
        return inflateInternal(inflater, R.layout.bsh_select_plaque, null, false,
                component);
    }

    @Deprecated
    public static SelectPlaqueBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere; the cast expects a bsh_select_plaque view.
        return (SelectPlaqueBinding) ViewDataBinding.bind(component, view, R.layout.bsh_select_plaque);
    }

    public static SelectPlaqueBinding bind(@NonNull View view) {
        // Same as the component overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
