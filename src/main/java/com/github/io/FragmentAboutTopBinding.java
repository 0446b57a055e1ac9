/*
 * Binds the fragment_about_top layout and exposes its title, container, list and root views as
 * final fields. A generated subclass sets these fields once through the protected constructor. The
 * inflate and bind overloads that take no binding component forward to the deprecated overloads,
 * passing DataBindingUtil's default component. Those overloads call ViewDataBinding with the
 * layout id and cast the result to this type. The one-argument inflate uses a null parent and does
 * not attach, so the caller must add the root view itself.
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
     * The four views are stored in the order given. The binding component and localFieldCount go
     * only to ViewDataBinding.
     */
    protected FragmentAboutTopBinding(Object bindingComponent, View view, int localFieldCount, TextViewPersianBold textViewPersianBold, FrameLayout frameLayout, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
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
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // unattached.
        return (FragmentAboutTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_about_top, (ViewGroup) null, false, bindingComponent);
    }

    public static FragmentAboutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true and viewGroup is not null, the inflated layout is added to
        // that group.
        return (FragmentAboutTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_about_top, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentAboutTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the fragment_about_top layout, because the binding is looked up
        // for that layout id and then cast.
        return (FragmentAboutTopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_about_top);
    }
}
