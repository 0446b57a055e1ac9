/*
 * Data binding for the list_layout_adapter layout, exposing three identical slots of container,
 * icon, frame and text views as public fields. Every bind and inflate entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and casts the result
 * to this type; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class ListLayoutAdapterBinding extends ViewDataBinding {
    /**
     * The twelve views come in three groups named first, second and third, each with a
     * LinearLayout container, an ImageView icon, a FrameLayout frame and a TextViewPersian text.
     */
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final TextViewPersian firstText;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final TextViewPersian secondText;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final TextViewPersian thirdText;

    /**
     * Subclasses pass the component, root view and local field count on to ViewDataBinding and
     * supply each child view, which is stored unchanged in its final field.
     */
    protected ListLayoutAdapterBinding(Object dataBindingComponent, View view, int localFieldCount, LinearLayout firstContainer, ImageView firstIcon, FrameLayout firstFrame, TextViewPersian firstText, LinearLayout secondContainer, ImageView secondIcon, FrameLayout secondFrame, TextViewPersian secondText, LinearLayout thirdContainer, ImageView thirdIcon, FrameLayout thirdFrame, TextViewPersian thirdText) {
        super(dataBindingComponent, view, localFieldCount);
        this.firstContainer = firstContainer;
        this.firstIcon = firstIcon;
        this.firstFrame = firstFrame;
        this.firstText = firstText;
        this.secondContainer = secondContainer;
        this.secondIcon = secondIcon;
        this.secondFrame = secondFrame;
        this.secondText = secondText;
        this.thirdContainer = thirdContainer;
        this.thirdIcon = thirdIcon;
        this.thirdFrame = thirdFrame;
        this.thirdText = thirdText;
    }

    public static ListLayoutAdapterBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListLayoutAdapterBinding bindWithComponent(@NonNull View view,
                                                             @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for the view is not a
        // ListLayoutAdapterBinding.
        return (ListLayoutAdapterBinding) ViewDataBinding.bind(component, view, R.layout.list_layout_adapter);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ListLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the inflated view; with attachToRoot true the view is
     * also added to root.
     */
    @NonNull
    public static ListLayoutAdapterBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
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
        // Passing a null root and false here is what makes inflate return a detached view.
        return (ListLayoutAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_layout_adapter, null, false, component);
    }
}
