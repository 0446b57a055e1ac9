/*
 * Gives typed access to the image view, slider and container of the banner_layout_adapter layout
 * through Android data binding. Every inflate variant ends in ViewDataBinding.inflateInternal, and
 * both view variants end in ViewDataBinding.bind, each with that layout id. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

import ss.com.bannerslider.Slider;

public abstract class BannerLayoutAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Slider slider;

    @Deprecated
    @NonNull
    public static BannerLayoutAdapterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the returned root has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout_adapter, null, false, component);
    }

    @NonNull
    public static BannerLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerLayoutAdapterBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerLayoutAdapterBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.banner_layout_adapter, parent, attachToParent, component);
    }

    @Deprecated
    public static BannerLayoutAdapterBinding fromViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from banner_layout_adapter; the cast assumes that
        // the binding created for that layout is of this type.
        return (BannerLayoutAdapterBinding) ViewDataBinding.bind(component, view, R.layout.banner_layout_adapter);
    }

    public static BannerLayoutAdapterBinding fromView(@NonNull View root) {
        return fromViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Protected, so only subclasses create instances; i is passed unchanged to ViewDataBinding,
     * and the views arrive in the order image view, slider, container.
     */
    protected BannerLayoutAdapterBinding(Object componentObject, View root, int i, ImageView imageView2, Slider slider2, RelativeLayout relativeLayout) {
        super(componentObject, root, i);
        this.imageView = imageView2;
        this.slider = slider2;
        this.container = relativeLayout;
    }
}
