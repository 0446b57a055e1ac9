/*
 * Data-binding class for the fragment_top_wallet_charge layout. It exposes the layout's views as
 * final fields and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the inherited bind with the
 * same id. The overloads without a component argument pass DataBindingUtil's default component,
 * and each result is cast to this binding type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class FragmentTopWalletChargeBinding extends ViewDataBinding {
    /**
     * Each view field below is assigned once in the constructor and is declared non-null.
     */
    @NonNull
    public final EditTextPersian amountInput;
    @NonNull
    public final TextViewPersian labelText;
    @NonNull
    public final TextViewPersianBold boldLabel;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;

    /**
     * The parameter order puts list and divider before submitButton and container, which differs
     * from the field order, so callers must pass the views in this parameter order.
     */
    protected FragmentTopWalletChargeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditTextPersian amountInput,
            TextViewPersian labelText,
            TextViewPersianBold boldLabel,
            TextViewPersian hintText,
            RecyclerView list,
            View divider,
            MainButtonPersian submitButton,
            LinearLayout container) {
        // The superclass stores the binding component, the root view and the count of local
        // observable fields before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.labelText = labelText;
        this.boldLabel = boldLabel;
        this.hintText = hintText;
        this.list = list;
        this.divider = divider;
        this.submitButton = submitButton;
        this.container = container;
    }

    /**
     * Inflates with a null root and attachToRoot false through the deprecated overload, so the new
     * view is not added to any parent.
     */
    @NonNull
    public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true and root is non-null, the inflated view is added to root. If root is
     * null, nothing is attached.
     */
    @NonNull
    public static FragmentTopWalletChargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here: inflateInternal inflates this layout and the result is cast
     * to this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentTopWalletChargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTopWalletChargeBinding) inflateInternal(inflater, R.layout.fragment_top_wallet_charge, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument overload with a null root and attachToRoot false, but with a
     * caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static FragmentTopWalletChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTopWalletChargeBinding) inflateInternal(inflater, R.layout.fragment_top_wallet_charge, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, instead of inflating a new one, using the default
     * component.
     */
    public static FragmentTopWalletChargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopWalletChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component, the view and this layout id to the inherited bind, then casts the
        // result to this binding type.
        return (FragmentTopWalletChargeBinding) bind(component, view, R.layout.fragment_top_wallet_charge);
    }
}
