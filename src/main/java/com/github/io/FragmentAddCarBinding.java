/*
 * Abstract data binding for the fragment_add_car layout, exposing its title, four text inputs,
 * divider and spinner as public final fields. Every inflateLayout overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bindView ends in ViewDataBinding.bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentAddCarBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextViewPersian titleView;

    @NonNull
    public final EditTextPersian firstInput;

    @NonNull
    public final EditTextPersian secondInput;

    @NonNull
    public final EditTextPersian thirdInput;

    @NonNull
    public final EditTextPersian fourthInput;

    @NonNull
    public final Spinner spinner;
    
    /**
     * The parameters arrive in a different order from the field declarations, with divider passed
     * after the four inputs; index is handed unchanged to ViewDataBinding.
     */
    protected FragmentAddCarBinding(Object component, View root, int index, TextViewPersian titleView, EditTextPersian firstInput, EditTextPersian secondInput, EditTextPersian thirdInput, EditTextPersian fourthInput, View divider, Spinner spinner) {
        super(component, root, index);
        this.titleView = titleView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.divider = divider;
        this.spinner = spinner;
    }

    @NonNull
    public static FragmentAddCarBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false by way of the two-argument overload
        // below.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddCarBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddCarBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAddCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_car, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddCarBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false, so the result is
        // never attached to a parent.
        return (FragmentAddCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_car, null, false, component);
    }

    public static FragmentAddCarBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCarBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one; the cast assumes the view
        // came from fragment_add_car.
        return (FragmentAddCarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_car);
    }
}
