/*
 * Abstract binding base for the fragment_about_top layout that holds its title, container, list
 * and root views as final fields. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and cast the result.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentAboutTopBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The int and obj go straight to ViewDataBinding; the views arrive in the order title,
     * container, list, root.
     */
    protected FragmentAboutTopBinding(Object obj, View view, int i, TextViewPersianBold textViewPersianBold, FrameLayout frameLayout, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.title = textViewPersianBold;
        this.container = frameLayout;
        this.recyclerList = recyclerView;
        this.rootLayout = relativeLayout;
    }

    @NonNull
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentAboutTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_about_top, (ViewGroup) null, false, obj);
    }

    public static FragmentAboutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is attached to viewGroup.
        return (FragmentAboutTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_about_top, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentAboutTopBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this type, so the view must come from fragment_about_top.
        return (FragmentAboutTopBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_about_top);
    }
}
