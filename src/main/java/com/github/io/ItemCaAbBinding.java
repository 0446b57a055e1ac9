/*
 * Binds the item_ca_ab layout to typed view references. The Data Binding library inflates or binds
 * the layout and hands its views to the protected constructor, which keeps them in final fields.
 * The static factories differ in two ways: whether they inflate new views or wrap existing ones,
 * and whether they take the default binding component or an explicit one. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_ca_ab.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public abstract class ItemCaAbBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersianBold amountText;
    @NonNull
    public final TextViewPersianBold label;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final TextViewPersianBold valueText;

    /**
     * Arguments come in a fixed positional order that differs from the field order. The first text
     * view goes to titleText, the layout to rootLayout, then the next three to label, valueText
     * and amountText, so swapping two arguments would quietly bind the wrong views.
     */
    protected ItemCaAbBinding(Object bindingComponent, View view, int localFieldCount, TextViewPersianBold textViewPersianBold, LinearLayout linearLayout, TextViewPersianBold textViewPersianBold2, TextViewPersianBold textViewPersianBold3, TextViewPersianBold textViewPersianBold4) {
        super(bindingComponent, view, localFieldCount);
        titleText = textViewPersianBold;
        rootLayout = linearLayout;
        label = textViewPersianBold2;
        valueText = textViewPersianBold3;
        amountText = textViewPersianBold4;
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one, so the view
     * passed in must come from item_ca_ab.
     */
    public static ItemCaAbBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCaAbBinding fromInflater(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCaAbBinding inflateInGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateInGroupWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaAbBinding inflateInGroupWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemCaAbBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_ca_ab, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCaAbBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the new views are attached nowhere, and the caller must add
        // the returned root itself.
        return (ItemCaAbBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_ca_ab, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemCaAbBinding fromViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCaAbBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_ca_ab);
    }
}
