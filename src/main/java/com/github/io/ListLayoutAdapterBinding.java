package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Binding for list_layout_adapter, which has three slots (first, second, third). Each slot has a
 * container, an icon, a frame and a text view.
 */
public abstract class ListLayoutAdapterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final ImageView imgCmn1;
    @NonNull
    public final FrameLayout imgFirst;
    @NonNull
    public final TextViewPersian txtFirst;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ImageView imgCmn2;
    @NonNull
    public final FrameLayout imgSecond;
    @NonNull
    public final TextViewPersian txtSecond;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final ImageView imgCmn3;
    @NonNull
    public final FrameLayout imgThird;
    @NonNull
    public final TextViewPersian txtThird;

    /**
     * Every view field is assigned once here and is marked non-null.
     */
    protected ListLayoutAdapterBinding(Object dataBindingComponent, View view, int localFieldCount, LinearLayout firstContainer, ImageView imgCmn1, FrameLayout imgFirst, TextViewPersian txtFirst, LinearLayout secondContainer, ImageView imgCmn2, FrameLayout imgSecond, TextViewPersian txtSecond, LinearLayout thirdContainer, ImageView imgCmn3, FrameLayout imgThird, TextViewPersian txtThird) {
        super(dataBindingComponent, view, localFieldCount);
        this.firstContainer = firstContainer;
        this.imgCmn1 = imgCmn1;
        this.imgFirst = imgFirst;
        this.txtFirst = txtFirst;
        this.secondContainer = secondContainer;
        this.imgCmn2 = imgCmn2;
        this.imgSecond = imgSecond;
        this.txtSecond = txtSecond;
        this.thirdContainer = thirdContainer;
        this.imgCmn3 = imgCmn3;
        this.imgThird = imgThird;
        this.txtThird = txtThird;
    }

    public static ListLayoutAdapterBinding bind(@NonNull View view) {
        // Uses the default binding component from DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutAdapterBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
        // The result is cast to this class, so the view should come from list_layout_adapter.
        return (ListLayoutAdapterBinding) ViewDataBinding.bind(component, view, R.layout.list_layout_adapter);
    }

    @NonNull
    public static ListLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: root is null and attachToRoot is false.
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutAdapterBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. When attachToRoot is false, root only supplies
        // layout params.
        return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListLayoutAdapterBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListLayoutAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_layout_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListLayoutAdapterBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Nothing is attached here, so the caller must add the returned root view to a parent.
        return (ListLayoutAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_layout_adapter, null, false, component);
    }
}
