/*
 * Binds the item_pa_ch_title layout, whose single exposed view is the title text. Every inflate
 * overload ends in inflateInternal with that layout id, and bind wraps an existing view. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ItemPaChTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian title;

    /**
     * Protected, so instances come from subclasses; the title view is kept in a final field.
     */
    protected ItemPaChTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewPersian title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemPaChTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaChTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPaChTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // End point of the three-argument overload; root and attachToRoot go straight to
        // inflateInternal.
        return inflateInternal(inflater, R.layout.item_pa_ch_title, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemPaChTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false attach inflates the item standalone.
        return inflateInternal(inflater, R.layout.item_pa_ch_title, null, false,
                component);
    }

    @Deprecated
    public static ItemPaChTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against item_pa_ch_title and casts the result to this type.
        return (ItemPaChTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_pa_ch_title);
    }

    public static ItemPaChTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
